package ralritro;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

/**
 * SharedPreferences access: named files with a context, and the app's own settings file.
 */
public class SharedPrefsHelper {
    public static final String CUSTOM_FILE = "custom_prefs";

    public static String getPref(Context context, String file, String key, String defValue) {
        return context.getSharedPreferences(file, Context.MODE_PRIVATE).getString(key, defValue);
    }

    public static void putPrefs(Context context, String file, Map<String, String> values) {
        SharedPreferences.Editor editor = context.getSharedPreferences(file, Context.MODE_PRIVATE).edit();
        for (Map.Entry<String, String> entry : values.entrySet()) {
            editor.putString(entry.getKey(), entry.getValue());
        }
        editor.apply();
    }

    public static SharedPreferences custom() {
        return AppFacade.getContext().getSharedPreferences(CUSTOM_FILE, Context.MODE_PRIVATE);
    }

    public static int getCustomInt(String key, int defValue) {
        return custom().getInt(key, defValue);
    }

    public static void putCustomInt(String key, int value) {
        custom().edit().putInt(key, value).apply();
    }

    public static long getCustomLong(String key, long defValue) {
        return custom().getLong(key, defValue);
    }

    public static void putCustomLong(String key, long value) {
        custom().edit().putLong(key, value).apply();
    }

    public static boolean getBoolean2(String key, boolean defValue) {
        return custom().getBoolean(key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        custom().edit().putBoolean(key, value).apply();
    }
}
