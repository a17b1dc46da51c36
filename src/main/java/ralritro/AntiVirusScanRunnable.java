package ralritro;

import com.ralrobex.av.AntiVirusFastScanActivity;
import com.ralrobex.av.ui.view.AnimScanView;

public class AntiVirusScanRunnable implements Runnable{

    public final AntiVirusFastScanActivity activity;

    public AntiVirusScanRunnable(AntiVirusFastScanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (!activity.resultReceived && !activity.isDestroyed() && !activity.isFinishing()) {
            if (activity.stage < 2) {
                activity.categoryItem1.second = 1;
                activity.categoryItem2.second = 1;
                activity.categoryItem4.second = 2;
                activity.adapter.notifyDataSetChanged();
                activity.stage = 2;
                if (activity.progressList != null) {
                    activity.progressList.scrollToPosition(4);
                }
                activity.scanView.setState(3);
            }

            if (!activity.stopped) {
                AntiVirusFastScanActivity.setStopped(activity, true);
                if (activity.scanView != null && activity.scanView.getWidth() <= 0) {
                    activity.scanView.getViewTreeObserver().addOnPreDrawListener(new exitToast(activity));
                }
            }
            AnimScanView scanView = activity.scanView;
            int virusCount = activity.foundCount;
            if (virusCount > 0) {
                scanView.descText.setText(scanView.getResources().getString(AvStrings.av_string_antivirus_virus_have, "" + virusCount));
            }
        }
    }
}
