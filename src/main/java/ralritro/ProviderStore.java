package ralritro;

import android.content.Context;

/** Keeps the login provider of the current account; sign-out stores "". */
public final class ProviderStore {
    private static final String KEY = "login_provider";

    private ProviderStore() {
    }

    public static void saveValue(Context context, String provider) {
        context.getSharedPreferences(AccountKeyStore.PREFS, Context.MODE_PRIVATE).edit().putString(KEY, provider).apply();
    }
}
