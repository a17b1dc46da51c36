package ralritro;

import com.ralrobex.av.AntiVirusFastScanActivity;

/**
 * Last step after the result came in: the last row is done, the scan view shows the threat or the
 * safe state, and message 105 starts the delayed move to the result page.
 */
public class FastScanUpdateTask implements Runnable {
    public final AntiVirusFastScanActivity activity;

    public FastScanUpdateTask(AntiVirusFastScanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.isFinishing()) {
            return;
        }
        activity.categoryItem6.second = 1;
        activity.adapter.notifyDataSetChanged();
        AntiVirusFastScanActivity.incrementStage(activity);
        if (activity.progressList != null) {
            activity.progressList.scrollToPosition(activity.items.size() - 1);
        }
        if (activity.scanView != null) {
            activity.scanView.setState(activity.foundCount > 0 ? 3 : 2);
        }
        activity.handler.sendEmptyMessage(105);
    }
}
