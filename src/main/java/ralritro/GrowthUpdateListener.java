package ralritro;

import android.animation.ValueAnimator;

import com.ralrobex.av.ui.view.AutoGrowthTextView;

/** Shows each value of the slow growth animation as the view's percentage. */
public class GrowthUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final AutoGrowthTextView view;

    public GrowthUpdateListener(AutoGrowthTextView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        int value = (Integer) animation.getAnimatedValue();
        view.currentValue = value;
        AutoGrowthTextView.applyValueText(view, String.valueOf(value));
    }
}
