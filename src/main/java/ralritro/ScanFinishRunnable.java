package ralritro;

import android.os.Message;

import com.ralrobex.av.AntivirusFullScanActivity;

import java.util.List;

/**
 * The full scan's result has come in: the progress runs to its end, the view is told the scan is
 * finished and the page moves on to the result once it is in front.
 */
public class ScanFinishRunnable implements Runnable {
    public final AntivirusFullScanActivity activity;
    public final List items;
    public final String referrer;

    public ScanFinishRunnable(AntivirusFullScanActivity activity, List items, String referrer) {
        this.activity = activity;
        this.items = items;
        this.referrer = referrer;
    }

    @Override
    public void run() {
        if (activity.isFinishing()) {
            return;
        }
        if (activity.progressAnimator != null) {
            activity.progressAnimator.cancel();
        }
        AntivirusFullScanActivity.sendProgress(activity, 100);
        Message msg = Message.obtain();
        msg.what = 5;
        activity.uiHandler.sendMessage(msg);
        AntivirusFullScanActivity.setScanFinished(activity, true);
        AntivirusFullScanActivity.finishIfReady(activity);
    }
}
