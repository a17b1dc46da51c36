package ralritro;

import android.content.Context;
import android.util.Log;

/** Writes an account SDK event to the log. */
public final class ErrorLogger {
    private static final String TAG = "Account";

    private ErrorLogger() {
    }

    public static void log(Context context, String message) {
        Log.i(TAG, message);
    }
}
