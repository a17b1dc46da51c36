/*
 * Used when the network callback is not registered: an intent whose action matches the hub's
 * network-change action dispatches a network-changed trigger, and null intents are ignored.
 */
package ralritro;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

public final class NetworkChangeReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        String action = intent != null ? intent.getAction() : null;
        if (TextUtils.equals(BroadcastHub.getNetworkChangeAction(), action)) {
            BroadcastHub.dispatchOrBroadcast(SyncTrigger.NETWORK_CHANGED);
        }
    }
}
