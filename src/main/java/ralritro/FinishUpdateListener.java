package ralritro;

import android.animation.ValueAnimator;

import com.ralrobex.av.ui.view.AutoGrowthTextView;

/** Shows each value of the quick run to the end value once the scan has finished. */
public class FinishUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final AutoGrowthTextView view;

    public FinishUpdateListener(AutoGrowthTextView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        int value = (Integer) animation.getAnimatedValue();
        if (view.growthAnimator != null) {
            view.growthAnimator.cancel();
        }
        view.currentValue = value;
        AutoGrowthTextView.applyValueText(view, String.valueOf(value));
    }
}
