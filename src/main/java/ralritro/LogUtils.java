package ralritro;

import android.util.Log;

/** Debug log of the account screens. */
public final class LogUtils {
    private static final String TAG = "Account";

    private LogUtils() {
    }

    public static void logEvent(String message) {
        Log.d(TAG, message);
    }
}
