package ralritro;

import android.content.Context;

/**
 * Small values the boost keeps between runs (e.g. the time of the last boost).
 */
public final class LocalDataStore {
    public static final LocalDataStore INSTANCE = new LocalDataStore();

    public long getLong(Context context, String key, long defValue) {
        return PrefsUtil.getLong(context, key, defValue);
    }

    public void putLong(Context context, String key, long value) {
        PrefsUtil.putLong(context, key, value);
    }
}
