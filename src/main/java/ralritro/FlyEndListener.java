package ralritro;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/** End of the virus icon's flight to the centre: it is hidden again, ready for the next round. */
public class FlyEndListener extends AnimatorListenerAdapter {
    public final FullScanView owner;

    public FlyEndListener(FullScanView owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        owner.virusIcon.setVisibility(View.INVISIBLE);
        owner.virusIcon.setAlpha(1.0f);
        owner.virusIcon.setTranslationX(0f);
        owner.virusIcon.setTranslationY(0f);
    }
}
