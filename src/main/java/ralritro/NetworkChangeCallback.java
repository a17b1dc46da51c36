/*
 * On API 26 and later, reports each available default network to the hub as a network-changed
 * trigger.
 */
package ralritro;

import android.net.ConnectivityManager;
import android.net.Network;

public final class NetworkChangeCallback extends ConnectivityManager.NetworkCallback {
    @Override
    public final void onAvailable(Network network) {
        super.onAvailable(network);
        BroadcastHub.dispatchOrBroadcast(SyncTrigger.NETWORK_CHANGED);
    }
}
