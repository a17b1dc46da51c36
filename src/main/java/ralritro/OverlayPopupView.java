package ralritro;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

/**
 * A popup shown over other apps in its own window: show adds it to the WindowManager with the
 * content the subclass makes and plays the show animation; dismissWithAnimation plays the hide
 * animation and then removes it.
 */
public abstract class OverlayPopupView extends FrameLayout {
    public View contentView;
    public boolean showing;

    public OverlayPopupView(Context context) {
        super(context);
    }

    public abstract View createContentView();

    public abstract AnimatorSet createShowAnimator();

    public abstract AnimatorSet createHideAnimator();

    public abstract void abortDrag();

    public WindowManager.LayoutParams createLayoutParams() {
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        params.type = Build.VERSION.SDK_INT >= 26
                ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                : WindowManager.LayoutParams.TYPE_PHONE;
        params.format = PixelFormat.TRANSLUCENT;
        params.gravity = Gravity.TOP;
        return params;
    }

    public void show() {
        if (this.showing) {
            return;
        }
        this.contentView = createContentView();
        if (this.contentView == null) {
            return;
        }
        addView(this.contentView);
        getWindowManager().addView(this, createLayoutParams());
        this.showing = true;
        AnimatorSet animator = createShowAnimator();
        if (animator != null) {
            animator.start();
        }
    }

    public void dismissWithAnimation() {
        if (!this.showing) {
            return;
        }
        abortDrag();
        AnimatorSet animator = createHideAnimator();
        if (animator == null) {
            dismissImmediately();
            return;
        }
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                dismissImmediately();
            }
        });
        animator.start();
    }

    public void dismissImmediately() {
        if (!this.showing) {
            return;
        }
        this.showing = false;
        try {
            getWindowManager().removeViewImmediate(this);
        } catch (Exception ignored) {
            // already detached
        }
    }

    private WindowManager getWindowManager() {
        return (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
    }
}
