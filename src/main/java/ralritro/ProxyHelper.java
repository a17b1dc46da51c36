package ralritro;

import android.content.Context;
import android.text.TextUtils;

/** Notes once per process whether the device routes HTTP through a proxy. */
public final class ProxyHelper {
    private static boolean checked;
    private static boolean proxied;

    private ProxyHelper() {
    }

    public static void initIfNeeded(Context context) {
        if (checked) return;
        checked = true;
        proxied = !TextUtils.isEmpty(System.getProperty("http.proxyHost"));
    }

    public static boolean isProxied() {
        return proxied;
    }
}
