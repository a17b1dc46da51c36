/*
 * When an earlier animation ends and the owning FullScanView has virusFound set, hides one
 * randomly chosen scan icon and flies the virus icon from that icon's offset back to offset 0
 * while fading it out. A FlyEndListener attached to the new AnimatorSet runs when this second
 * animation finishes.
 */
package ralritro;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.widget.ImageView;

public class FlyAnimationListener extends AnimatorListenerAdapter {
    public final FullScanView owner;

    public FlyAnimationListener(FullScanView that) {
        this.owner = that;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        FullScanView fullScanView = this.owner;
        if (fullScanView.virusFound) {
            int randomIndex = fullScanView.randomInt(fullScanView.iconViews.size());
            // With an empty iconViews list every index fails this check, so nothing is animated.
            if (randomIndex < 0 || randomIndex >= this.owner.iconViews.size()) {
                return;
            }
            ImageView finalIcon = (FullScanView.ScanIconView) this.owner.iconViews.get(randomIndex);
            finalIcon.setVisibility(View.GONE);
            this.owner.virusIcon.setVisibility(View.VISIBLE);
            // Starting from the hidden icon's translation makes the virus icon appear where that
            // icon was before it moves to the center.
            ObjectAnimator flyToCenterX = ObjectAnimator.ofFloat(this.owner.virusIcon, "translationX", finalIcon.getTranslationX(), 0.0f);
            ObjectAnimator flyToCenterY = ObjectAnimator.ofFloat(this.owner.virusIcon, "translationY", finalIcon.getTranslationY(), 0.0f);
            ObjectAnimator fadeOut = ObjectAnimator.ofFloat(this.owner.virusIcon, "alpha", 1.0f, 0.0f);
            AnimatorSet flySet = new AnimatorSet();
            flySet.playTogether(flyToCenterX, flyToCenterY, fadeOut);
            FullScanView fullScanView2 = this.owner;
            flySet.addListener(new FlyEndListener(fullScanView2));
            flySet.start();
        }
    }
}
