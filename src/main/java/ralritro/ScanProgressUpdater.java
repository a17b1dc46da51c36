package ralritro;

import com.ralrobex.av.AntiVirusFastScanActivity;

/** 1.2 s after the start: the second check row is done. Skipped when the scan result has already finished the rows. */
public class ScanProgressUpdater implements Runnable {
    public final AntiVirusFastScanActivity activity;

    public ScanProgressUpdater(AntiVirusFastScanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.isFinishing() || activity.stage >= 2) {
            return;
        }
        activity.categoryItem2.second = 1;
        activity.adapter.notifyDataSetChanged();
        AntiVirusFastScanActivity.incrementStage(activity);
        if (activity.progressList != null) {
            activity.progressList.scrollToPosition(1);
        }
    }
}
