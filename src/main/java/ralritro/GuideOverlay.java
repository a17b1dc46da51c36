/*
 * Shows a floating guide over other apps in two system windows, both anchored to the bottom end of
 * the screen: a full-width guide window rooted at guideRoot and a small button window in openView.
 * Taps on the close icon or the button start 300 ms linear animators. Their listeners swap the two
 * windows and scale and fade the GuideView against the button. The animating flag, set and cleared
 * by those listeners, blocks taps during a run. The static accessors let those listener classes
 * reach the shared window manager, parameters and views, and release tears all of it down.
 */
package ralritro;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;

import com.miletix.guard.StringFog;
import com.tbu.lib.permission.ui.internal.view.GuideView;

public final class GuideOverlay implements View.OnClickListener, ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * Parameters of the guide window; ExpandListener and CollapseListener change its width and
     * height.
     */
    public WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();

    public ValueAnimator closeAnimator, openAnimator;

    public final Handler handler = new MainHandler();

    public View guideRoot;

    public View openView;

    public final WindowManager.LayoutParams openLayoutParams = new WindowManager.LayoutParams();

    public boolean animating;

    public ListItem2 guideData;

    public GuideView guideView;

    /**
     * Obtained once, at construction, from the application context.
     */
    public WindowManager windowManager = (WindowManager) AppFacade.getContext().getSystemService(StringFog.decode("QQpXVV5H"));


    public GuideOverlay() {
        // Picks the window type by platform level. API 26 and up use TYPE_APPLICATION_OVERLAY.
        // Below that, TYPE_SYSTEM_ALERT is used on API 25, on API 24 for restricted devices, below
        // API 19, or when the device is neither compat nor restricted; TYPE_TOAST is used
        // otherwise, for example on API 23 with a compat device.
        this.layoutParams.type =
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                        : Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1 || (Build.VERSION.SDK_INT == Build.VERSION_CODES.N && DeviceChecks2.isRestrictedDevice()) || Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT || (!DeviceChecks2.isCompatDevice() && !DeviceChecks2.isRestrictedDevice()) ? WindowManager.LayoutParams.TYPE_SYSTEM_ALERT
                        : WindowManager.LayoutParams.TYPE_TOAST;
        this.layoutParams.format = PixelFormat.TRANSLUCENT;
        // Not focusable and not touch modal, so keys and touches outside the window still reach
        // the app beneath; outside touches are reported to it and the screen stays on.
        this.layoutParams.flags = WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
        this.layoutParams.gravity = Gravity.END | Gravity.BOTTOM;
        this.layoutParams.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_IMMERSIVE;
        this.layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        this.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        // The button window starts with the same type, flags and gravity, but wraps its content.
        this.openLayoutParams.copyFrom(this.layoutParams);
        this.openLayoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        this.openLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    public static WindowManager.LayoutParams getLayoutParams(GuideOverlay overlay) {
        return overlay.layoutParams;
    }

    public static View setOpenView(GuideOverlay overlay, View openView) {
        overlay.openView = openView;
        return openView;
    }

    public static GuideView getGuideView(GuideOverlay overlay) {
        return overlay.guideView;
    }

    public static boolean setAnimating(GuideOverlay overlay, boolean animating) {
        overlay.animating = animating;
        return animating;
    }

    public static View getGuideRoot(GuideOverlay overlay) {
        return overlay.guideRoot;
    }

    public static ListItem2 getGuideData(GuideOverlay overlay) {
        return overlay.guideData;
    }

    /**
     * Converts 22.5 dp to pixels: density 2.0 gives 45.5, truncated to 45, and density 3.0 gives
     * 68.
     */
    public static int getMarginPx() {
        return (int) ((AppFacade.getContext().getResources().getDisplayMetrics().density * 22.5f) + 0.5f);
    }

    public static ValueAnimator getOpenAnimator(GuideOverlay overlay) {
        return overlay.openAnimator;
    }

    public static WindowManager.LayoutParams getOpenLayoutParams(GuideOverlay overlay) {
        return overlay.openLayoutParams;
    }

    public static View getOpenView(GuideOverlay overlay) {
        return overlay.openView;
    }

    public static WindowManager getWindowManager(GuideOverlay overlay) {
        return overlay.windowManager;
    }


    /**
     * The animators are cancelled while the window manager and layout params still exist, because
     * cancelling a running animator also delivers onAnimationEnd, and those listeners use both.
     * Views are removed only if attached, queued handler work is dropped and the fields are
     * nulled, so the object must not be used after this.
     */
    public final void release() {
        GuideView guideView2 = this.guideView;
        if (guideView2 != null) {
            guideView2.hideGuide();
        }
        ValueAnimator valueAnimator = this.closeAnimator;
        if (valueAnimator != null) {
            valueAnimator.cancel();
        }
        ValueAnimator valueAnimator2 = this.openAnimator;
        if (valueAnimator2 != null) {
            valueAnimator2.cancel();
        }
        View view = this.guideRoot;
        if (view != null && view.getParent() != null) {
            // removeViewImmediate detaches the view synchronously, before the GuideView below is
            // destroyed.
            this.windowManager.removeViewImmediate(this.guideRoot);
        }
        View view2 = this.openView;
        if (view2 != null && view2.getParent() != null) {
            this.windowManager.removeViewImmediate(this.openView);
        }
        Handler handler2 = this.handler;
        if (handler2 != null) {
            handler2.removeCallbacksAndMessages((Object) null);
        }
        View view3 = this.guideRoot;
        if (view3 != null) {
            view3.findViewById(ViewRes.iv_close).setOnClickListener((View.OnClickListener) null);
            ((GuideView) this.guideRoot.findViewById(ViewRes.gv_guide_layout)).destroy();
            this.guideRoot = null;
        }
        if (this.openView != null) {
            this.openView = null;
        }
        this.guideData = null;
        this.layoutParams = null;
        this.windowManager = null;
    }

    @Override
    public final void onClick(View view) {
        // Taps are ignored while an animation runs, so an animator is never restarted partway
        // through.
        boolean isAnimating = this.animating;
        if (!isAnimating) {
            if (view.getId() == ViewRes.iv_close) {
                // Each animator is built on first use and reused afterwards, so its listeners are
                // added only once.
                if (this.closeAnimator == null) {
                    // Runs from 1 to 0; ScaleUpdateListener applies the value to the guide view
                    // directly, shrinking and fading it.
                    this.closeAnimator = ObjectAnimator.ofFloat(new float[]{1.0f, 0.0f});
                    this.closeAnimator.setDuration(300);
                    this.closeAnimator.setInterpolator(new LinearInterpolator());
                    this.closeAnimator.addUpdateListener(new ScaleUpdateListener(this));
                    this.closeAnimator.addListener(new CollapseListener(this));
                }
                this.closeAnimator.start();
            } else if (view.getId() == ViewRes.iv_guide_bg) {
                if (this.openAnimator == null) {
                    // Also runs from 1 to 0; FadeUpdateListener inverts it, so the guide grows
                    // back while the button fades out.
                    this.openAnimator = ObjectAnimator.ofFloat(new float[]{1.0f, 0.0f});
                    this.openAnimator.setDuration(300);
                    this.openAnimator.setInterpolator(new LinearInterpolator());
                    this.openAnimator.addUpdateListener(new FadeUpdateListener(this));
                    this.openAnimator.addListener(new ExpandListener(this));
                }
                this.openAnimator.start();
            }
        }
    }

    @Override
    public final void onGlobalLayout() {
        // Sets the scale pivot one margin in from the bottom end corner, where the windows are
        // anchored, so the guide shrinks toward the button; a 1080 by 600 layout at density 3 gets
        // pivot 1012, 532.
        View guideLayout = this.guideRoot.findViewById(ViewRes.gv_guide_layout);
        guideLayout.setPivotX((float) (guideLayout.getWidth() - getMarginPx()));
        guideLayout.setPivotY((float) (guideLayout.getHeight() - getMarginPx()));

        // Removing the listener makes this run once, after the first layout has given the view
        // real sizes.
        ViewTreeObserver observer = this.guideRoot.getViewTreeObserver();
        if (observer != null) {
            observer.removeOnGlobalLayoutListener(this);
        }
    }

    /**
     * Bound to the main looper, so its messages run on the UI thread.
     */
    public static final class MainHandler extends Handler {
        public MainHandler() {
            super(Looper.getMainLooper());
        }

        @Override
        public final void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Message 1001 carrying a View resets that view's scale and alpha to 1; any other
            // message is ignored.
            if (msg.what == 1001 && (msg.obj instanceof View)) {
                View target = (View) msg.obj;
                target.setScaleX(1.0f);
                target.setScaleY(1.0f);
                target.setAlpha(1.0f);
            }
        }
    }
}
