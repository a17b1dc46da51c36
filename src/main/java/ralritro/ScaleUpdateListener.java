/*
 * Per-frame update for the close animation, whose value falls from 1 to 0.
 */
package ralritro;

import android.animation.ValueAnimator;

public final class ScaleUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final GuideOverlay overlay;

    public ScaleUpdateListener(GuideOverlay overlay) {
        this.overlay = overlay;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        // The guide's scale and alpha follow the value directly, so it shrinks and fades out; the
        // button's alpha is set to 1 minus the value, rising, but only once the open animator
        // exists.
        Float fraction = (Float) animation.getAnimatedValue();
        GuideOverlay.getGuideView(overlay).setScaleX(fraction);
        GuideOverlay.getGuideView(overlay).setScaleY(fraction);
        GuideOverlay.getGuideView(overlay).setAlpha(fraction);
        if (GuideOverlay.getOpenAnimator(overlay) != null) {
            GuideOverlay.getOpenView(overlay).setAlpha(1.0f - fraction);
        }
    }
}
