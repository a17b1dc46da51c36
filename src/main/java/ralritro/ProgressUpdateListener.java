package ralritro;

import android.animation.ValueAnimator;

import com.ralrobex.av.AntivirusFullScanActivity;

/** Hands each value (0..100) of the full scan's progress animation to the page. */
public class ProgressUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final AntivirusFullScanActivity activity;

    public ProgressUpdateListener(AntivirusFullScanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        AntivirusFullScanActivity.sendProgress(activity, (Integer) animation.getAnimatedValue());
    }
}
