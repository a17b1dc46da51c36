package ralritro;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The connected network's facts in the order of R.array.wifi_info: network name, signal strength,
 * IP address, link speed, security.
 */
public final class WifiInfoHelper {
    private static final WifiInfoHelper INSTANCE = new WifiInfoHelper();
    private static final String[] SECURITY = {"Open", "WEP", "WPA/WPA2 PSK", "802.1x EAP"};

    private WifiInfoHelper() {
    }

    public static WifiInfoHelper getInstance() {
        return INSTANCE;
    }

    public List<String> getWifiInfoList(Context context) {
        WifiManager manager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = manager == null ? null : manager.getConnectionInfo();
        List<String> list = new ArrayList<>();
        list.add(info == null ? "-" : WifiUtils.cleanSsid(info.getSSID()));
        list.add(info == null ? "-" : WifiManager.calculateSignalLevel(info.getRssi(), 101) + "%");
        list.add(info == null ? "-" : WifiUtils.longToIpString(info.getIpAddress()));
        list.add(info == null ? "-" : info.getLinkSpeed() + " Mbps");
        int security = -1;
        try {
            security = WifiUtils.getSecurityType(WifiUtils.findSavedNetwork(context));
        } catch (Exception ignored) {
        }
        list.add(security >= 0 && security < SECURITY.length ? SECURITY[security] : "-");
        return list;
    }
}
