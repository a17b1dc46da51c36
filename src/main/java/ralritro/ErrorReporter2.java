package ralritro;

import android.util.Log;

/** Reports a caught error to the log; the flow that caught it goes on. */
public final class ErrorReporter2 {
    private static final String TAG = "ErrorReporter";

    private ErrorReporter2() {
    }

    public static void report(Throwable error) {
        Log.w(TAG, error);
    }
}
