/*
 * Handles the start and end of the guide overlay's collapse animation, which swaps the full guide
 * window for a small button window. At start it marks the overlay busy and builds the button view
 * on first use. It then sizes the button window, attaches or updates it, and hides the guide. At
 * end it shrinks the guide window to zero size instead of removing it. GuideOverlay.onClick
 * ignores taps while the busy flag is set, and end or cancel clears it.
 */
package ralritro;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.miletix.guard.StringFog;

public final class CollapseListener extends AnimatorListenerAdapter {
    public final GuideOverlay overlay;

    public CollapseListener(GuideOverlay overlay) {
        this.overlay = overlay;
    }

    @Override
    public final void onAnimationStart(Animator animation, boolean isReverse) {
        GuideOverlay.setAnimating(overlay, true);
        // The button view is built only on the first collapse and reused afterwards, so the tint,
        // icon and click listener are set once.
        if (GuideOverlay.getOpenView(overlay) == null) {
            GuideOverlay.setOpenView(overlay, LayoutInflater.from(AppFacade.getContext()).inflate(LayoutRes3.permission_ui_open_view_layout, null));
            View guideBg = GuideOverlay.getOpenView(overlay).findViewById(ViewRes.iv_guide_bg);
            GradientDrawable drawable = (GradientDrawable) guideBg.getBackground();
            // Tints the background drawable in place with the colour from PermissionUtils, then
            // assigns it back.
            drawable.setColor(PermissionUtils.getInstance().getBackgroundColor());
            guideBg.setBackground(drawable);
            // Sending taps to the overlay lets onClick match the iv_guide_bg id and start the open
            // animation.
            guideBg.setOnClickListener(overlay);
            ((ImageView) GuideOverlay.getOpenView(overlay).findViewById(ViewRes.iv_guide_icon)).setImageResource(PermissionUtils.getInstance().getIconRes());
        }
        // The size is reset because ExpandListener shrinks this window to 0 by 0 when it finishes.
        GuideOverlay.getOpenLayoutParams(overlay).width = ViewGroup.LayoutParams.WRAP_CONTENT;
        GuideOverlay.getOpenLayoutParams(overlay).height = ViewGroup.LayoutParams.WRAP_CONTENT;
        try {
            // A view with a parent is already in the window manager, so it is updated rather than
            // added a second time.
            if (GuideOverlay.getOpenView(overlay).getParent() != null) {
                GuideOverlay.getWindowManager(overlay).updateViewLayout(GuideOverlay.getOpenView(overlay), GuideOverlay.getOpenLayoutParams(overlay));
            } else {
                GuideOverlay.getWindowManager(overlay).addView(GuideOverlay.getOpenView(overlay), GuideOverlay.getOpenLayoutParams(overlay));
            }
        } catch (Exception e) {
            // Window failures are logged and swallowed, so the guide is still hidden below.
            ErrorReporter3.log(StringFog.decode("URZQVVRvFAxYB1ZGblURF1kR"), StringFog.decode("QxNdUEVVTgZaDEpUZ1kGEg=="));
        }
        GuideOverlay.getGuideView(overlay).hideGuide();
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        GuideOverlay.setAnimating(overlay, false);
        // Zero size hides the guide window but leaves it attached, so ExpandListener can later
        // update it in place.
        GuideOverlay.getLayoutParams(overlay).width = 0;
        GuideOverlay.getLayoutParams(overlay).height = 0;
        try {
            GuideOverlay.getWindowManager(overlay).updateViewLayout(GuideOverlay.getGuideRoot(overlay), GuideOverlay.getLayoutParams(overlay));
        } catch (Exception e) {
            ErrorReporter3.log(StringFog.decode("URZQVVRvFAxYB1ZGblURF1kR"), StringFog.decode("QxNdUEVVTgZaDEpUZ1kGEg=="));
        }
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
        super.onAnimationCancel(animation);
        // Cancel only clears the busy flag; both window sizes stay as they were.
        GuideOverlay.setAnimating(overlay, false);
    }
}
