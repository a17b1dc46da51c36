package ralritro;

import android.animation.ValueAnimator;

import com.ralrobex.av.AntivirusFullScanActivity;

public class ScanProgressListener implements ValueAnimator.AnimatorUpdateListener {
  public final AntivirusFullScanActivity activity;

  public ScanProgressListener(AntivirusFullScanActivity activity) {
    this.activity = activity;
  }


  @Override
  public void onAnimationUpdate(ValueAnimator valueAnimator) {
    int currentValue = (Integer)valueAnimator.getAnimatedValue();
    if (currentValue > activity.progressCount) {
      activity.progressCount = currentValue;
      AntivirusFullScanActivity.sendProgress(activity, currentValue);
    }
  }
}
