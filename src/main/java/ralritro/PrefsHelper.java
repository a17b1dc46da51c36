package ralritro;

import android.content.Context;
import android.content.SharedPreferences;

/* A small preference store; cached texts keep the version they were written for (key + "_version"). */
public class PrefsHelper {
    private static final String NAME = "prefs_helper";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static String getString(Context context, String key, String defValue) {
        return prefs(context).getString(key, defValue);
    }

    public static void putString(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return prefs(context).getBoolean(key, defValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }

    public static String readString(Context context, String key) {
        return prefs(context).getString(key, null);
    }

    public static int readVersion(Context context, String key) {
        return prefs(context).getInt(key + "_version", 0);
    }

    public static boolean isVersionChanged(Context context, String key, int version) {
        return readVersion(context, key) != version;
    }
}
