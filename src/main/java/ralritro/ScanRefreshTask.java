package ralritro;

import com.ralrobex.av.AntiVirusFastScanActivity;

public class ScanRefreshTask implements Runnable {
    public final AntiVirusFastScanActivity activity;

    public ScanRefreshTask(AntiVirusFastScanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.categoryItem3.second = 1;
        activity.adapter.notifyDataSetChanged();
        AntiVirusFastScanActivity.incrementStage(activity);
    }
}
