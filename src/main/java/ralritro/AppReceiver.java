package ralritro;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receiver App registers at start: its broadcast asks the app to refresh the permanent
 * notification.
 */
public class AppReceiver extends BroadcastReceiver {

    public AppReceiver() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (PermanentNotification.INSTANCE.isAllowShowPermanentNotification()) {
            PermanentNotification.INSTANCE.refresh(context, ScanStage.Init);
        }
    }
}
