package ralritro;

import android.content.Context;

import com.miletix.guard.StringFog;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.UnknownHostException;

public class CaptivePortalChecker {
    public static final String probeHost;

    static {
        StringFog.decode("");
        probeHost = StringFog.decode("");
    }

    public static int checkConnectivity(Context context) {
        int resultCode = 0;
        if (!WifiUtils.isWifiUsable(context)) {
            return -1;
        }
        HttpURLConnection urlConnection = null;
        InetAddress address = resolveHost(probeHost);

        try {
            String urlStr;
            if (address != null) {
                urlStr = StringFog.decode("") + StringFog.decode("");
            } else {
                urlStr = StringFog.decode("") + StringFog.decode("");
            }
            URL url = new URL(urlStr);
            urlConnection = (HttpURLConnection) WifiUtils.openWifiConnection(context, url);
            urlConnection.setInstanceFollowRedirects(false);
            urlConnection.setConnectTimeout(5000);
            urlConnection.setReadTimeout(5000);
            urlConnection.setUseCaches(false);
            int responseCode = urlConnection.getResponseCode();

            // Content or a redirect instead of an empty 204 answer yields 2
            if ((responseCode >= 200 && responseCode < 300 && responseCode != 204)
                    || responseCode == 302 || responseCode == 307) {
                resultCode = 2;
            }

            if (responseCode == 204) {
                resultCode = 0;
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
        }
        return resultCode;
    }
    public static InetAddress resolveHost(String host) {
        try {
            InetAddress[] addrs = InetAddress.getAllByName(host);
            for (InetAddress addr : addrs) {
                if (addr instanceof Inet4Address) {
                    return addr;
                }
            }
        } catch (UnknownHostException | SecurityException ignored) {
        }
        return null;
    }
}
