package ralritro;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * The receiver the old boost splash (SplashActivity) registers while it is in front, on its own
 * (hidden) action: it reports the broadcast as an event of the splash.
 */
public class ActionReceiver2 extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || intent.getAction() == null) {
            return;
        }
        AnalyticsEvents.logTaggedEvent("splash", intent.getAction(), null);
    }
}
