package ralritro;

import android.content.Context;
import android.content.SharedPreferences;

/** A configuration kept in its own preferences file (values as strings, with defaults). */
public class LegacyCache {
    public final SharedPreferences prefs;

    public LegacyCache(Context context, String fileName) {
        String name = fileName == null || fileName.isEmpty() ? context.getPackageName() + "_config" : fileName;
        this.prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public String getStringOrDefault(String key, String defValue) {
        String value = prefs.getString(key, null);
        return value == null ? defValue : value;
    }

    public void putString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }
}
