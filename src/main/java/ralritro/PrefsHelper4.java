package ralritro;

import android.content.Context;
import android.content.SharedPreferences;

import com.miletix.guard.StringFog;

/**
 * All values go to one private preference file under the application context.
 */
public class PrefsHelper4 {

    public static SharedPreferences getPrefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(StringFog.brteqbvgw("UgxOX11fAgFpEEk="), Context.MODE_PRIVATE);
    }

    public static void putString(Context context, String key, String value) {
        SharedPreferences.Editor editor = getPrefs(context).edit();
        editor.putString(key, value);
        // apply writes to disk in the background, so a read right after it still returns the new
        // value from memory.
        editor.apply();
    }

    public static String getString6(Context context, String key, String defValue) {
        return getPrefs(context).getString(key, defValue);
    }
}
