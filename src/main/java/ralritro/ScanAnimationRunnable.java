package ralritro;

import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import com.ralrobex.av.AntiVirusFastScanActivity;
import com.ralrobex.av.ui.view.AnimScanView;

public class ScanAnimationRunnable implements Runnable {
    public final AntiVirusFastScanActivity activity;

    public ScanAnimationRunnable(AntiVirusFastScanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        AnimScanView scanView = activity.scanView;
        // Endless fade in and out
        AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
        alphaAnimation.setDuration(1000L);
        alphaAnimation.setRepeatCount(Animation.INFINITE);
        alphaAnimation.setRepeatMode(Animation.REVERSE);
        alphaAnimation.setInterpolator(new LinearInterpolator());
        scanView.scanIcon2.startAnimation(alphaAnimation);
        // Endless counter-clockwise spin around the view's centre
        RotateAnimation reverseRotation = new RotateAnimation(360.0f, 0.0f, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        reverseRotation.setDuration(1000L);
        reverseRotation.setRepeatCount(Animation.INFINITE);
        reverseRotation.setInterpolator(new LinearInterpolator());
        scanView.scanIcon3.startAnimation(reverseRotation);
        // Endless clockwise spin around the view's centre
        RotateAnimation rotation = new RotateAnimation(0.0f, 360.0f, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        rotation.setDuration(1000L);
        rotation.setRepeatCount(Animation.INFINITE);
        rotation.setInterpolator(new LinearInterpolator());
        scanView.scanIcon4.startAnimation(rotation);
    }
}
