package ralritro;

import android.content.Context;

/** The push token still waiting to be reported (ReportManager clears it after a successful report). */
public final class TokenCache {

    private static final String NAME = "push_token_cache";
    private static final String KEY = "pending_token";

    public static void set(String token) {
        AppFacade.getContext().getSharedPreferences(NAME, Context.MODE_PRIVATE).edit().putString(KEY, token).apply();
    }

    public static String get() {
        return AppFacade.getContext().getSharedPreferences(NAME, Context.MODE_PRIVATE).getString(KEY, null);
    }

    /** A new token from the push service: kept until it is reported. */
    public static void saveToken(String token) {
        set(token);
    }
}
