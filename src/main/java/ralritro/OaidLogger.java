package ralritro;

import android.util.Log;

/** Debug log of the device-id (OAID) providers: the call, what was checked and its result. */
public final class OaidLogger {
    private static final String TAG = "OAID";

    private OaidLogger() {
    }

    public static void log(String method, String key, Object value) {
        Log.d(TAG, method + " " + key + ": " + value);
    }
}
