package ralritro;

import android.content.Context;

/** The account's cached settings (SharedPreferences); cleared when the account is signed out. */
public final class ConfigCache {
    private static final String PREFS = "account_config_cache";

    private ConfigCache() {
    }

    public static void clear(Context context) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().clear().apply();
    }
}
