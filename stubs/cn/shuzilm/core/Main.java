// Stand-in for cn.shuzilm.core.Main (Shuzilm device-id SDK, not served). A device-id SDK: it accepts
// every call and does nothing visible; it has no id to give (null), so listeners are never called.
package cn.shuzilm.core;

import android.content.Context;

import java.util.Map;

public final class Main {

    private Main() {
    }

    public static void init(Context context, String apiKey) {
    }

    public static void setConfig(String key, String value) {
    }

    public static int setData(String key, String value) {
        return 0;
    }

    public static String getQueryID(Context context, String store, String extra) {
        return null;
    }

    public static Map getQueryID(Context context, String store, String extra, int mode, Listener listener) {
        return null;
    }

    public static Map onEvent(Context context, String appKey, String eventId, int mode, Listener listener) {
        return null;
    }
}
