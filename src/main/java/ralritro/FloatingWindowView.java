/*
 * Hosts a content view supplied by a subclass in its own window, added through WindowManager, with
 * optional show and hide animations. The showing flag guards show and dismiss so that each adds or
 * removes the window only once. Subclasses provide createContentView and onBeforeRemove and may
 * override the animator and layout hooks. Removal runs onBeforeRemove, removes the view, then
 * notifies the dismiss listener, and any failure along the way is swallowed.
 */
package ralritro;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.miletix.guard.StringFog;

public abstract class FloatingWindowView extends FrameLayout {
    public WindowManager.LayoutParams layoutParams;
    public View contentView;
    public WindowManager windowManager;
    public boolean showing;
    public OnDismissListener dismissListener;
    public Animator showAnimator;
    public Animator hideAnimator;

    public FloatingWindowView(Context context) {
        super(context);
        // The service name comes from StringFog.brteqbvgw at runtime, and the result is cast to
        // WindowManager.
        windowManager = (WindowManager) context.getSystemService(StringFog.brteqbvgw("QQpXVV5H"));
    }

    /**
     * Clears showing first, so repeated calls do nothing. With animation, the window is removed
     * only when the hide animator ends. If createHideAnimator returns null, as the default does,
     * removal happens at once.
     */
    public void dismiss(boolean withAnimation) {
        if (showing) {
            showing = false;
            if (withAnimation) {
                hideAnimator = createHideAnimator();
            }

            if (hideAnimator != null && withAnimation) {
                hideAnimator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        hideAnimator = null;
                        doRemove();
                    }
                });
                hideAnimator.start();
            } else {
                doRemove();
            }
        }
    }

    /**
     * An exception at any step, including in onBeforeRemove, is swallowed and skips the remaining
     * steps, so the listener is notified only after a removal that succeeded.
     */
    private void doRemove() {
        try {
            onBeforeRemove();
            windowManager.removeView(this);
            if (dismissListener != null) {
                dismissListener.onDismiss();
            }
        } catch (Exception e) {
        }
    }

    public void dismissImmediately() {
        dismiss(false);
    }

    public void dismissWithAnimation() {
        dismiss(true);
    }

    /**
     * showing is set before the try. If adding the window throws, the exception is swallowed and
     * the flag stays true until dismiss clears it.
     */
    public void show() {
        if (!showing) {
            showing = true;

            try {
                contentView = createContentView();
                if (contentView != null) {
                    addView(contentView);
                }

                layoutParams = createLayoutParams();
                windowManager.addView(this, layoutParams);
                showAnimator = createShowAnimator();
                if (showAnimator != null) {
                    showAnimator.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            showAnimator = null;
                        }
                    });
                    showAnimator.start();
                }
            } catch (Exception e) {
            }

        }
    }

    public void setOnDismissListener(OnDismissListener listener) {
        dismissListener = listener;
    }

    /**
     * Both hooks return null by default, which means no animation; subclasses override them to
     * animate.
     */
    public AnimatorSet createHideAnimator() {
        return null;
    }

    public AnimatorSet createShowAnimator() {
        return null;
    }

    /**
     * Default window parameters with fixed size, format, gravity, type and flag values; subclasses
     * override this to change them.
     */
    public WindowManager.LayoutParams createLayoutParams() {
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.width = -1;
        params.height = -1;
        params.format = -3;
        params.gravity = 51;
        params.windowAnimations = 0;
        params.type = 2003;
        params.flags |= 16777216;
        return params;
    }

    /**
     * Called on each show. A null result adds no child, but the window is still added.
     */
    public abstract View createContentView();

    public abstract void onBeforeRemove();

    public interface OnDismissListener {
        void onDismiss();
    }


}
