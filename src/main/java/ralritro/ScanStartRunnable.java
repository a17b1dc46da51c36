package ralritro;

import com.ralrobex.av.AntiVirusFastScanActivity;

/** Posted on the scan view once it is laid out: shows the scanning icons and starts their animation. */
public class ScanStartRunnable implements Runnable {
    public final AntiVirusFastScanActivity activity;

    public ScanStartRunnable(AntiVirusFastScanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.isFinishing() || activity.scanView == null) {
            return;
        }
        activity.scanView.setState(1);
        new ScanAnimationRunnable(activity).run();
    }
}
