package ralritro;

import com.ralrobex.av.AntiVirusFastScanActivity;

public class ScanUpdateTask implements Runnable {
    public final AntiVirusFastScanActivity activity;

    public ScanUpdateTask(AntiVirusFastScanActivity antiVirusFastScanActivity) {
        this.activity = antiVirusFastScanActivity;
    }

    public void run() {
        this.activity.categoryItem5.second = 1;
        this.activity.adapter.notifyDataSetChanged();
        AntiVirusFastScanActivity.incrementStage(this.activity);
    }
}
