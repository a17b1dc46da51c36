package ralritro;

import com.ralrobex.av.AntiVirusFastScanActivity;

/** 500 ms after the start: the first check row is done. Skipped when the scan result has already finished the rows. */
public class ScanDelayTask implements Runnable {
    public final AntiVirusFastScanActivity activity;

    public ScanDelayTask(AntiVirusFastScanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.isFinishing() || activity.stage >= 2) {
            return;
        }
        activity.categoryItem1.second = 1;
        activity.adapter.notifyDataSetChanged();
        AntiVirusFastScanActivity.incrementStage(activity);
        if (activity.progressList != null) {
            activity.progressList.scrollToPosition(0);
        }
    }
}
