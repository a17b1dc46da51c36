package ralritro;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;

import java.util.List;

/** The signal levels of the Wi-Fi access points the system's last scan found (WifiManager). */
public class WifiScanCollector {
    public final Context context;

    public WifiScanCollector(Context context) {
        this.context = context;
    }

    /** The level in dBm of the access point with this BSSID, or null when the last scan did not see it. */
    public Integer getLevel(String bssid) {
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        List<ScanResult> results = wifiManager.getScanResults();
        if (results != null) {
            for (ScanResult result : results) {
                if (result.BSSID != null && result.BSSID.equalsIgnoreCase(bssid)) {
                    return result.level;
                }
            }
        }
        return null;
    }
}
