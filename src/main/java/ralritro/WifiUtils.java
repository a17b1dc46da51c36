package ralritro;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.text.TextUtils;

import com.miletix.guard.StringFog;

import java.io.IOException;
import java.net.InetAddress;
import java.net.URL;
import java.net.URLConnection;
import java.net.UnknownHostException;
import java.util.BitSet;
import java.util.List;

public class WifiUtils {

    /**
     * 判断主机是否可以到达
     */
    public static boolean isHostReachable(String ipAddress) {
        boolean reachable = false;
        try {
            InetAddress inet = InetAddress.getByName(ipAddress);
            reachable = inet.isReachable(4000);
        } catch (UnknownHostException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return reachable;
    }

    public static String getConnectedSsid(Context context) {
        try {
            final ConnectivityManager connectivityManager =
                    (ConnectivityManager) context.getSystemService(StringFog.brteqbvgw(""));
            if (connectivityManager != null) {
                if (Build.VERSION.SDK_INT >= 26) {
                    final android.net.NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                    String extraNetworkName = activeNetworkInfo.getExtraInfo();
                    if (TextUtils.isEmpty(extraNetworkName)) {
                        final WifiManager wifiManager =
                                (WifiManager) context.getSystemService(StringFog.brteqbvgw(""));
                        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
                        extraNetworkName = wifiInfo.getSSID();
                    }
                    return cleanSsid(extraNetworkName);

                } else {
                    final android.net.NetworkInfo wifiNetworkInfo =
                            connectivityManager.getNetworkInfo(android.net.ConnectivityManager.TYPE_WIFI);
                    if (wifiNetworkInfo != null && wifiNetworkInfo.isConnected()) {
                        final WifiManager wifiManager =
                                (WifiManager) context.getSystemService(StringFog.brteqbvgw(""));
                        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
                        return cleanSsid(wifiInfo.getSSID());
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static String cleanSsid(String ssid) {
        return StringUtils.isEmpty(ssid) ? "" : ssid.replaceAll(StringFog.brteqbvgw(""), "");
    }

    public static String longToIpString(long ip) {
        StringBuffer sb = new StringBuffer();
        sb.append(String.valueOf((int) (ip & 0xff)));
        sb.append('.');
        sb.append(String.valueOf((int) ((ip >> 8) & 0xff)));
        sb.append('.');
        sb.append(String.valueOf((int) ((ip >> 16) & 0xff)));
        sb.append('.');
        sb.append(String.valueOf((int) ((ip >> 24) & 0xff)));
        return sb.toString();
    }

    public static boolean isWifiEnabled2() {
        final android.net.wifi.WifiManager wifiManager =
                (android.net.wifi.WifiManager) AppFacade.getApplication().getSystemService(
                        StringFog.brteqbvgw(""));
        if (wifiManager.isWifiEnabled()) {
            return true;
        }
        return false;
    }

    public static int getSecurityType(android.net.wifi.WifiConfiguration config) {
        if (config == null) {
            return -1;
        }
        // 确定WiFi的安全性级别，并返回相应的枚举
        if (config.allowedKeyManagement.get(android.net.wifi.WifiConfiguration.KeyMgmt.WPA_PSK)) {
            return 2; // 安全
        } else if (config.allowedKeyManagement.get(android.net.wifi.WifiConfiguration.KeyMgmt.WPA_EAP)
                || config.allowedKeyManagement.get(android.net.wifi.WifiConfiguration.KeyMgmt.IEEE8021X)) {
            return 3; // 安全
        } else {
            return config.wepKeys[0] != null ? 1 : 0;
        }
    }

    public static boolean isWifiUsable(Context context) {
        WifiManager mWifiManager = (WifiManager) context.getSystemService(StringFog.brteqbvgw(""));
        boolean isWifiEnable = mWifiManager.isWifiEnabled();
        int ipAddress = getConnectionIpAddress(mWifiManager);

        return isWifiEnable && ipAddress != 0;
    }

    public static int getConnectionIpAddress(WifiManager wifiManager) {
        if (wifiManager == null) {
            return 0;
        }
        final WifiInfo connectionInfo = wifiManager.getConnectionInfo();
        int ipAddress = 0;
        if (connectionInfo != null) {
            ipAddress = connectionInfo.getIpAddress();
        }
        return ipAddress;
    }

    public static String getCurrentIpAddress() {
        Context context = AppFacade.getContext().getApplicationContext();
        int ipAddress = 0;
        WifiManager wifiManager = (WifiManager) context.getSystemService(StringFog.brteqbvgw(""));
        WifiInfo connectionInfo = wifiManager.getConnectionInfo();
        if (connectionInfo != null) {
            ipAddress = connectionInfo.getIpAddress();
        }
        return longToIpString(ipAddress);
    }

    public static boolean isWifiConnected() {
        final ConnectivityManager connManager =
                (ConnectivityManager) AppFacade.getApplication().getSystemService(StringFog.brteqbvgw(""));
        boolean isWifiConnect =
                connManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI).isConnected();
        return isWifiConnect;
    }

    public static WifiConfiguration findSavedNetwork(Context context) {
        // 获取匹配的网络
        List<WifiConfiguration> savedNetworks = null;
        try {
            savedNetworks =
                    ((WifiManager) context.getSystemService(StringFog.brteqbvgw("")))
                            .getConfiguredNetworks();
        } catch (Exception e) {
            return null;
        }
        if (savedNetworks != null) {
            for (WifiConfiguration config : savedNetworks) {
                if (config.status == android.net.wifi.WifiConfiguration.Status.CURRENT) {
                    return config;
                }
            }

            // 如果系统无法标识当前的连接网络，
            // 对比准备清理的网络和已保存的网络名称
            String mSsid = getConnectedSsid(context);
            for (WifiConfiguration config : savedNetworks) {
                if (!StringUtils.isEmpty(config.SSID) && !StringUtils.isEmpty(mSsid)) {
                    if (cleanSsid(config.SSID).equals(mSsid)) {
                        return config;
                    }
                }
            }
        }
        return null;
    }


    public static URLConnection openWifiConnection(Context context, final URL url) throws IOException {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return url.openConnection();
        }
        final ConnectivityManager connectivityManager = (ConnectivityManager) context.getApplicationContext()
                .getSystemService(StringFog.brteqbvgw(""));
        // Stops at the first Wi-Fi network; otherwise the last network checked is used
        Network selectedNetwork = null;
        for (Network network : connectivityManager.getAllNetworks()) {
            selectedNetwork = network;
            final NetworkInfo networkInfo = connectivityManager.getNetworkInfo(network);
            if (networkInfo != null && networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                break;
            }
        }
        if (selectedNetwork != null) {
            return selectedNetwork.openConnection(url);
        }
        return url.openConnection();
    }
}
