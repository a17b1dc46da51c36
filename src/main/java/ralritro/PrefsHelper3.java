package ralritro;

import android.content.Context;
import android.content.SharedPreferences;

/* Settings of the server-sync tasks (intervals, last run times, saved version), in their own file. */
public final class PrefsHelper3 {
    public static final PrefsHelper3 INSTANCE = new PrefsHelper3();
    private static final String NAME = "cloud_sync";

    private PrefsHelper3() {
    }

    static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static long getLong(Context context, String key, long defValue) {
        return prefs(context).getLong(key, defValue);
    }

    public static void putLong(Context context, String key, long value) {
        prefs(context).edit().putLong(key, value).apply();
    }

    public static int getInt(Context context, String key, int defValue) {
        return prefs(context).getInt(key, defValue);
    }

    public static void putInt(Context context, String key, int value) {
        prefs(context).edit().putInt(key, value).apply();
    }

    public static void putBoolean(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }
}
