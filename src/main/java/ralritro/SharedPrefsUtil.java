package ralritro;

import android.content.Context;

public class SharedPrefsUtil {

    public static boolean getBoolean(Context context, String key, boolean def) {
        return getBoolean(context, key, "default_shared_prefs", def);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        putBoolean(context, key, "default_shared_prefs", value);
    }

    public static long getLong(Context context, String key, long def) {
        return getLong(context, key, "default_shared_prefs", def);
    }

    public static void putLong(Context context, String key, long value) {
        putLong(context, key, "default_shared_prefs", value);
    }

    public static String getString(Context context, String key, String def) {
        try {
            return CrossProcessPrefs.getString(context, "default_shared_prefs", key, def);
        } catch (Exception e) {
            return def;
        }
    }

    public static void putString(Context context, String key, String value) {
        try {
            CrossProcessPrefs.tryPutString(context, "default_shared_prefs", key, value);
        } catch (Exception e) {
        }
    }

    public static boolean getBoolean(Context context, String key, String prefFileName, boolean def) {
        try {
            return CrossProcessPrefs.getBoolean(context, prefFileName, key, def);
        } catch (Exception e) {
            return def;
        }
    }

    public static void putBoolean(Context context, String key, String prefFileName, boolean value) {
        try {
            CrossProcessPrefs.tryPutBoolean(context, prefFileName, key, value);
        } catch (Exception e) {
        }
    }

    public static long getLong(Context context, String key, String prefFileName, long def) {
        try {
            return CrossProcessPrefs.getLong(context, prefFileName, key, def);
        } catch (Exception e) {
            return def;
        }
    }

    public static void putLong(Context context, String key, String prefFileName, long value) {
        try {
            CrossProcessPrefs.tryPutLong(context, prefFileName, key, value);
        } catch (Exception e) {
        }
    }
}
