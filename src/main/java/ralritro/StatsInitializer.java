package ralritro;

import android.content.Context;

/**
 * Marks the page statistics of the preview pages as started, once per process (the pages then
 * log through AppFacade; the analytics stand-ins show nothing).
 */
public class StatsInitializer {
    public static volatile boolean initialized = false;

    public static synchronized void init(Context context) {
        if (initialized || context == null) {
            return;
        }
        initialized = true;
    }
}
