/*
 * Handles the start and end of the open animation, the reverse of the collapse. At start the guide
 * window gets full width and is attached or updated. At end the small button window shrinks to
 * zero size, and the guide is shown with the overlay's guide data. The animating flag stays set
 * for the whole run, so overlay clicks are ignored until end or cancel.
 */
package ralritro;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.ViewGroup;

import com.miletix.guard.StringFog;

public final class ExpandListener extends AnimatorListenerAdapter {
    public final GuideOverlay overlay;

    public ExpandListener(GuideOverlay overlay) {
        this.overlay = overlay;
    }

    @Override
    public final void onAnimationStart(Animator animation, boolean isReverse) {
        GuideOverlay.setAnimating(overlay, true);
        GuideOverlay.getLayoutParams(overlay).width = ViewGroup.LayoutParams.MATCH_PARENT;
        GuideOverlay.getLayoutParams(overlay).height = ViewGroup.LayoutParams.WRAP_CONTENT;
        try {
            // An attached root is updated and a detached one is added; the return skips the add
            // after a successful update.
            if (GuideOverlay.getGuideRoot(overlay).getParent() != null) {
                GuideOverlay.getWindowManager(overlay).updateViewLayout(GuideOverlay.getGuideRoot(overlay), GuideOverlay.getLayoutParams(overlay));
                return;
            }
            GuideOverlay.getWindowManager(overlay).addView(GuideOverlay.getGuideRoot(overlay), GuideOverlay.getLayoutParams(overlay));
        } catch (Exception e) {
            // Window failures are logged and swallowed, so the animation still runs.
            ErrorReporter3.log(StringFog.decode("URZQVVRvFAxYB1ZGblURF1kR"), StringFog.decode("QxNdUEVVTgpGBldnWFUU"));
        }
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        GuideOverlay.setAnimating(overlay, false);
        GuideOverlay.getOpenLayoutParams(overlay).width = 0;
        GuideOverlay.getOpenLayoutParams(overlay).height = 0;
        // openView exists here because this animation starts only from a tap on it; the resize is
        // skipped if it is not attached.
        if (GuideOverlay.getOpenView(overlay).getParent() != null) {
            try {
                GuideOverlay.getWindowManager(overlay).updateViewLayout(GuideOverlay.getOpenView(overlay), GuideOverlay.getOpenLayoutParams(overlay));
            } catch (Exception e) {
                ErrorReporter3.log(StringFog.decode("URZQVVRvFAxYB1ZGblURF1kR"), StringFog.decode("QxNdUEVVTgpGBldnWFUU"));
            }
        }
        // The guide is shown only after its window has its full width again.
        GuideOverlay.getGuideView(overlay).showGuide(GuideOverlay.getGuideData(overlay));
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
        super.onAnimationCancel(animation);
        GuideOverlay.setAnimating(overlay, false);
    }
}
