/*
 * Singleton that records the current time, in whole seconds, under an "lft_"-prefixed key through
 * SceneSaver.
 */
package ralritro;

import android.content.Context;

public class LaunchTimeStore {

    public static final LaunchTimeStore INSTANCE = new LaunchTimeStore();

    public static LaunchTimeStore getInstance() {
        return INSTANCE;
    }

    public final String prefixedKey(String key) {
        return "lft_" + key;
    }

    /**
     * Integer division drops the milliseconds, so 12999 ms is stored as 12.
     */
    public synchronized void saveTimestamp(Context context, String key) {
        SceneSaver.saveSceneValue(context.getApplicationContext(),
                prefixedKey(key), System.currentTimeMillis() / 1000);
    }
}
