/*
 * Keeps a shared set of Listener objects and, on the first register call, asks ConnectivityManager
 * to report Wi-Fi and cellular networks through a WifiCallback and a CellularCallback. Those
 * callbacks read the same static set and call onWifiAvailable or onCellularAvailable on each
 * entry, so listeners can be added before or after register.
 */
package ralritro;

import android.net.ConnectivityManager;
import android.net.NetworkRequest;

import com.miletix.guard.StringFog;

import java.util.concurrent.CopyOnWriteArraySet;

public final class NetworkMonitor {

    public interface Listener {
        void onWifiAvailable();
        void onCellularAvailable();
    }

    public static boolean registered;
    public static final NetworkMonitor instance = new NetworkMonitor();
    /**
     * As a set, it keeps one entry when the same listener is added twice, and it can be changed
     * while a callback is iterating it.
     */
    public static final CopyOnWriteArraySet<Listener> listeners = new CopyOnWriteArraySet<>();

    public static final CopyOnWriteArraySet getListeners() {
        return listeners;
    }

    public final void register() {
        if (!registered) {
            // The flag is set before the service lookup, so if that lookup yields null and the
            // exception is thrown, later calls still return without registering.
            registered = true;
            Object svc = AppContext.getContext().getApplicationContext()
                    .getSystemService(StringFog.brteqbvgw("VQxXX1RTFwxACk1I"));
            if (svc == null) {
                throw new NullPointerException(StringFog.brteqbvgw("WBZVXRFTAgtYDE0RU1VDBlcQTRFFX0MLWQ0UX0RcD0VCGklUEVENAUQMUFUfXgYRGCBWX19VABFfFVBFSH0CC1cEXEM="));
            } else {
                ConnectivityManager cm = (ConnectivityManager) svc;
                // transport type 1: Wi-Fi
                NetworkRequest.Builder wifiBuilder = new NetworkRequest.Builder();
                wifiBuilder.addTransportType(1);
                NetworkRequest wifiReq = wifiBuilder.build();
                // transport type 0: cellular
                NetworkRequest.Builder cellBuilder = new NetworkRequest.Builder();
                cellBuilder.addTransportType(0);
                NetworkRequest cellReq = cellBuilder.build();
                // Each request gets its own callback object, so Wi-Fi and cellular events reach
                // listeners through different methods.
                cm.registerNetworkCallback(wifiReq, new WifiCallback());
                cm.registerNetworkCallback(cellReq, new CellularCallback());
            }
        }
    }
}
