package ralritro;

import android.content.Context;

/** Small persistent key/value store of the push token report (last token, its app version, last report time). */
public final class DbKeyValueStore {

    private static final String NAME = "push_report_store";

    public static String getValue(Context context, String key) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE).getString(key, null);
    }

    public static void putValue(String key, String value) {
        AppFacade.getContext().getSharedPreferences(NAME, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }
}
