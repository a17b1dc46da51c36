package ralritro;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Preferences that the app's processes (main, engine service, protection service) share: every
 * call opens the named file in multi-process mode, so a value written in one process is read
 * fresh in another. Methods with a number suffix are the same calls under the names some callers use.
 */
@SuppressWarnings("deprecation")
public final class CrossProcessPrefs {
    private CrossProcessPrefs() {
    }

    private static SharedPreferences prefs(Context context, String name) {
        return context.getSharedPreferences(name, Context.MODE_MULTI_PROCESS);
    }

    public static Map<String, ?> getAll(Context context, String name) {
        return prefs(context, name).getAll();
    }

    public static Map<String, ?> getAll2(Context context, String name) {
        return getAll(context, name);
    }

    public static boolean getBoolean(Context context, String name, String key, boolean def) {
        return prefs(context, name).getBoolean(key, def);
    }

    public static boolean getBoolean5(Context context, String name, String key, boolean def) {
        return getBoolean(context, name, key, def);
    }

    public static int getInt(Context context, String name, String key, int def) {
        return prefs(context, name).getInt(key, def);
    }

    public static int getInt5(Context context, String name, String key, int def) {
        return getInt(context, name, key, def);
    }

    public static long getLong(Context context, String name, String key, long def) {
        return prefs(context, name).getLong(key, def);
    }

    public static long getLong6(Context context, String name, String key, long def) {
        return getLong(context, name, key, def);
    }

    public static String getString(Context context, String name, String key, String def) {
        return prefs(context, name).getString(key, def);
    }

    public static String getString7(Context context, String name, String key, String def) {
        return getString(context, name, key, def);
    }

    /** The stored set as a list, or null when nothing is stored. */
    public static List<String> getStringSet(Context context, String name, String key) {
        Set<String> set = prefs(context, name).getStringSet(key, null);
        return set == null ? null : new ArrayList<>(set);
    }

    public static void putBoolean(Context context, String name, String key, boolean value) {
        prefs(context, name).edit().putBoolean(key, value).commit();
    }

    public static void putBoolean2(Context context, String name, String key, boolean value) {
        putBoolean(context, name, key, value);
    }

    public static void putInt(Context context, String name, String key, int value) {
        prefs(context, name).edit().putInt(key, value).commit();
    }

    public static void putLong(Context context, String name, String key, long value) {
        prefs(context, name).edit().putLong(key, value).commit();
    }

    public static void putString(Context context, String name, String key, String value) {
        prefs(context, name).edit().putString(key, value).commit();
    }

    public static void putStringSet(Context context, String name, String key, List<String> values) {
        prefs(context, name).edit().putStringSet(key, values == null ? null : new HashSet<>(values)).commit();
    }

    /** Writes each entry of the bundle under its key with its own type. */
    public static void putBundle(Context context, String name, Bundle bundle) {
        SharedPreferences.Editor editor = prefs(context, name).edit();
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            if (value instanceof Integer) {
                editor.putInt(key, (Integer) value);
            } else if (value instanceof Long) {
                editor.putLong(key, (Long) value);
            } else if (value instanceof Boolean) {
                editor.putBoolean(key, (Boolean) value);
            } else if (value instanceof Float) {
                editor.putFloat(key, (Float) value);
            } else if (value != null) {
                editor.putString(key, value.toString());
            }
        }
        editor.commit();
    }

    /** Like putLong, but false instead of an exception when the write fails. */
    public static boolean tryPutLong(Context context, String name, String key, long value) {
        try {
            return prefs(context, name).edit().putLong(key, value).commit();
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean tryPutInt(Context context, String name, String key, int value) {
        try {
            return prefs(context, name).edit().putInt(key, value).commit();
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean tryPutString(Context context, String name, String key, String value) {
        try {
            return prefs(context, name).edit().putString(key, value).commit();
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean tryPutBoolean(Context context, String name, String key, boolean value) {
        try {
            return prefs(context, name).edit().putBoolean(key, value).commit();
        } catch (Exception e) {
            return false;
        }
    }

    public static void remove(Context context, String name, String key) {
        prefs(context, name).edit().remove(key).commit();
    }

    public static void clearPrefs(Context context, String name) {
        prefs(context, name).edit().clear().commit();
    }
}
