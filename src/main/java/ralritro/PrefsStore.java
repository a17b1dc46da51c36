package ralritro;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import java.util.HashSet;
import java.util.Set;

public class PrefsStore {
    public static long getLong(Context context, String str) {
        return PrefsProvider.getPrefs(context, "odin", 0).getLong(str, 0);
    }

    @SuppressLint({"ApplySharedPref"})
    public static void incrementInt(Context context, String str) {
        SharedPreferences preferences = PrefsProvider.getPrefs(context, "odin", 0);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(str, preferences.getInt(str, 0) + 1);
        editor.apply();
    }

    public static boolean getBoolean(Context context, String str) {
        return PrefsProvider.getPrefs(context, "odin", 0).getBoolean(str, false);
    }

    public static int getInt(Context context, String str) {
        return PrefsProvider.getPrefs(context, "odin", 0).getInt(str, 0);
    }

    public static String getString(Context context, String str) {
        return PrefsProvider.getPrefs(context, "odin", 0).getString(str, "");
    }

    public static String getString(Context context, String str, String defaultValue) {
        return PrefsProvider.getPrefs(context, "odin", 0).getString(str, defaultValue);
    }

    @SuppressLint({"ApplySharedPref"})
    public static void putLong(Context context, String str, long j) {
        SharedPreferences.Editor edit = PrefsProvider.getPrefs(context, "odin", 0).edit();
        edit.putLong(str, j);
        edit.apply();
    }

    @SuppressLint({"ApplySharedPref"})
    public static void putInt(Context context, String str, int i) {
        SharedPreferences.Editor edit = PrefsProvider.getPrefs(context, "odin", 0).edit();
        edit.putInt(str, i);
        edit.apply();
    }

    @SuppressLint({"ApplySharedPref"})
    public static void putBoolean(Context context, String str, boolean z) {
        SharedPreferences.Editor edit = PrefsProvider.getPrefs(context, "odin", 0).edit();
        edit.putBoolean(str, z);
        edit.apply();
    }

    @SuppressLint({"ApplySharedPref"})
    public static void putString(Context context, String str, String str2) {
        SharedPreferences.Editor edit = PrefsProvider.getPrefs(context, "odin", 0).edit();
        edit.putString(str, str2);
        edit.apply();
    }

    @SuppressLint({"ApplySharedPref"})
    public static void putAll(Context context, Bundle bundle) {
        SharedPreferences.Editor edit = PrefsProvider.getPrefs(context, "odin", 0).edit();
        for (String str : bundle.keySet()) {
            Object obj = bundle.get(str);
            if (obj instanceof Integer) {
                edit.putInt(str, (Integer) obj);
            } else if (obj instanceof String) {
                edit.putString(str, (String) obj);
            } else if (obj instanceof Long) {
                edit.putLong(str, (Long) obj);
            } else if (obj instanceof Float) {
                edit.putFloat(str, (Float) obj);
            } else if (obj instanceof Boolean) {
                edit.putBoolean(str, (Boolean) obj);
            } else if (obj instanceof Set) {
                edit.putStringSet(str, (Set) obj);
            } else {
                return;
            }

        }
        edit.apply();
    }

    @SuppressLint({"ApplySharedPref"})
    public static void putCurrentTimes(Context context, HashSet<String> hashSet) {
        SharedPreferences.Editor edit = PrefsProvider.getPrefs(context, "odin", 0).edit();
        long currentTimeMillis = System.currentTimeMillis();
        for (String str : hashSet) {
            edit.putLong(str, currentTimeMillis);
        }
        edit.apply();
    }

    @SuppressLint({"ApplySharedPref"})
    public static void removeKeys(Context context, String... strArr) {
        if (strArr != null && strArr.length > 0) {
            SharedPreferences.Editor edit = PrefsProvider.getPrefs(context, "odin", 0).edit();
            for (String str : strArr) {
                edit.remove(str);
            }
            edit.apply();
        }
    }
}
