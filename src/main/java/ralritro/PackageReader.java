package ralritro;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

/** Reads the Wi-Fi network the device is connected to (WifiManager), for SystemInfoEvent. */
public final class PackageReader {
    private PackageReader() {
    }

    /** {SSID, BSSID} of the current Wi-Fi connection, or null when there is none. */
    public static Object[] parse(Context context) {
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = wifiManager.getConnectionInfo();
        if (info == null || info.getBSSID() == null) {
            return null;
        }
        return new Object[]{info.getSSID(), info.getBSSID()};
    }
}
