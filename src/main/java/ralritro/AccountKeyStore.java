package ralritro;

import android.content.Context;

/** Keeps the key of the signed-in account (saved when its row is stored). */
public final class AccountKeyStore {
    static final String PREFS = "account_sdk";
    private static final String KEY = "account_key";

    private AccountKeyStore() {
    }

    public static void saveValue(Context context, String accountKey) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(KEY, accountKey).apply();
    }

    public static String getValue(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY, null);
    }
}
