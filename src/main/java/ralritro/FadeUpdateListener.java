/*
 * Per-frame update for the open animation, whose value falls from 1 to 0.
 */
package ralritro;

import android.animation.ValueAnimator;

public final class FadeUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final GuideOverlay overlay;

    public FadeUpdateListener(GuideOverlay overlay) {
        this.overlay = overlay;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        // The guide view's scale and alpha follow 1 minus the value, growing from 0 to 1, while
        // the button fades from 1 to 0; at 0.25 the guide is at 0.75 and the button at 0.25.
        Float fraction = (Float) animation.getAnimatedValue();
        GuideOverlay.getGuideView(overlay).setScaleX(1.0f - fraction);
        GuideOverlay.getGuideView(overlay).setScaleY(1.0f - fraction);
        GuideOverlay.getGuideView(overlay).setAlpha(1.0f - fraction);
        GuideOverlay.getOpenView(overlay).setAlpha(fraction);
    }
}
