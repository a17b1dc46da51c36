/*
 * Receives cellular-network availability from ConnectivityManager and forwards it to each listener
 * held by NetworkMonitor by calling onCellularAvailable.
 */
package ralritro;

import android.net.ConnectivityManager;
import android.net.Network;

import com.miletix.guard.StringFog;

import java.util.Iterator;

public final class CellularCallback extends ConnectivityManager.NetworkCallback {
    @Override
    public void onAvailable(Network network) {
        StringFog.brteqbvgw("WAZNRl5CCA==");
        // The set is a CopyOnWriteArraySet, so this iterator walks a snapshot; listeners added or
        // removed during the loop take effect on the next event.
        Iterator iterator = NetworkMonitor.getListeners().iterator();

        while (iterator.hasNext()) {
            Object element = iterator.next();
            NetworkMonitor.Listener it = (NetworkMonitor.Listener) element;
            it.onCellularAvailable();
        }
    }
}
