package ralritro;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

/* The app-scan store: values by key, some with an expiry time. */
public class PrefsWrapper {
    private static final String EXPIRY_SUFFIX = "#expires";
    private final SharedPreferences prefs;

    public PrefsWrapper(Context context) {
        prefs = context.getSharedPreferences("app_scan_store", Context.MODE_PRIVATE);
    }

    public Map<String, ?> getAll() {
        return prefs.getAll();
    }

    public void putLong(String key, long value) {
        prefs.edit().putLong(key, value).apply();
    }

    public boolean putString(String key, String value) {
        return prefs.edit().putString(key, value).commit();
    }

    public int getInt(String key) {
        return prefs.getInt(key, 0);
    }

    /* Stores the flag with the time it stops counting (now + validMillis). */
    public boolean putBooleanExpiring(String key, boolean value, long validMillis) {
        return prefs.edit().putBoolean(key, value)
                .putLong(key + EXPIRY_SUFFIX, System.currentTimeMillis() + validMillis).commit();
    }
}
