package ralritro;

import android.view.ViewTreeObserver;

import com.ralrobex.av.AntiVirusFastScanActivity;

/** Waits until the scan view has a size, then shows the threat state on it. */
public class exitToast implements ViewTreeObserver.OnPreDrawListener {
    public final AntiVirusFastScanActivity activity;

    public exitToast(AntiVirusFastScanActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onPreDraw() {
        if (activity.scanView.getWidth() > 0) {
            activity.scanView.getViewTreeObserver().removeOnPreDrawListener(this);
            activity.scanView.setState(3);
        }
        return true;
    }
}
