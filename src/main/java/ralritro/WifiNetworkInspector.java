package ralritro;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;

import com.miletix.guard.StringFog;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class WifiNetworkInspector {

    public static final String ARP_FILE_PATH = StringFog.decode("");

    public WifiManager wifiManager;
    public ConnectivityManager connectivityManager;

    public String ssid;
    public Map<String, String> ipMacMap = new HashMap<>();
    public String gatewayIp = "";
    public String gatewayMac = "";

    // -1: Wi-Fi unusable, 2: a MAC address shows up under several IPs, 0: no conflict found
    public int checkConflict(Context context) {
        if (!WifiUtils.isWifiUsable(context)) {
            return -1;
        }
        readWifiInfo(context);
        if (!StringUtils.isEmpty(gatewayIp)) {
            WifiUtils.isHostReachable(gatewayIp);
        }
        
        Map<String, String> arpTable = loadArpTable();
        Set<String> macSet = new HashSet<>();
        if (!StringUtils.isEmpty(gatewayMac)) {
            for (String ip : arpTable.keySet()) {
                String mac = arpTable.get(ip);
                if (isValidMac(mac)) {
                    if (macSet.contains(mac)) {
                        return 2;
                    }
                    macSet.add(mac);
                    if (gatewayMac.equalsIgnoreCase(mac) && !ip.equalsIgnoreCase(gatewayIp)) {
                        return 2;
                    }
                }
            }
        }
        return 0;
    }

    public final boolean readWifiInfo(Context context) {
        boolean result = false;
        wifiManager = (WifiManager) context.getSystemService(StringFog.decode(""));
        WifiInfo connectionInfo = wifiManager.getConnectionInfo();
        android.net.DhcpInfo dhcpInfo = wifiManager.getDhcpInfo();

        if (!wifiManager.isWifiEnabled() || !isWifiConnected(context)) {
            return result;
        }
        if (connectionInfo != null && dhcpInfo != null &&
            connectionInfo.getSupplicantState() == SupplicantState.COMPLETED) {
            
            ssid = connectionInfo.getSSID();
            if (ssid.charAt(0) == '"' && ssid.charAt(ssid.length() - 1) == '"') {
                ssid = ssid.substring(1, ssid.length() - 1);
            }
            ipToString(connectionInfo.getIpAddress());
            connectionInfo.getBSSID();
            gatewayIp = ipToString(dhcpInfo.gateway);
        }
        return true;
    }

    public final boolean isWifiConnected(Context context) {
        android.net.NetworkInfo networkInfo = null;
        connectivityManager = (ConnectivityManager) context.getSystemService(StringFog.decode(""));
        if (Build.VERSION.SDK_INT < 23) {
            networkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        } else {
            android.net.Network[] allNetworks = connectivityManager.getAllNetworks();
            if (allNetworks != null) {
                for (android.net.Network network : allNetworks) {
                    networkInfo = connectivityManager.getNetworkInfo(network);
                    if (networkInfo != null && networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                        break;
                    }
                }
            }
        }
        return networkInfo != null && networkInfo.isConnected() && networkInfo.isAvailable();
    }

    public static boolean isValidMac(String mac) {
        return !StringUtils.isEmpty(mac) && !StringFog.decode("").equals(mac);
    }

    public static String ipToString(int ip) {
        return ((ip) & 0xFF) + StringFog.decode("") + ((ip >> 8) & 0xFF) + StringFog.decode("")
                + ((ip >> 16) & 0xFF) + StringFog.decode("") + ((ip >> 24) & 0xFF);
    }

    public final Map<String, String> loadArpTable() {
        ipMacMap.clear();
        BufferedReader reader = null;
        try {
            File arpFile = new File(ARP_FILE_PATH);
            if (!arpFile.exists()) {
                return ipMacMap;
            }
            reader = new BufferedReader(new FileReader(ARP_FILE_PATH));
            String line;
            while ((line = reader.readLine()) != null) {
                String[] parts = line.split(StringFog.decode(""));
                if (parts.length >= 6) {
                    String ip = parts[0];
                    if (ip.startsWith(StringFog.decode(""))) {
                        continue;
                    }
                    String mac = parts[3];
                    if (StringFog.decode("").equalsIgnoreCase(parts[3])) {
                        continue;
                    }
                    if (ip.equals(gatewayIp)) {
                        gatewayMac = mac;
                    }
                    if (!StringFog.decode("").equals(mac)) {
                        ipMacMap.put(ip, mac);
                    }
                }
            }
        } catch (Exception e) {
            // Ignore
        } finally {
            try {
                if (reader != null) reader.close();
            } catch (Exception e) {
                // Ignore
            }
        }
        return ipMacMap;
    }
}
