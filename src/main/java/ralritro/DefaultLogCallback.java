package ralritro;

import android.util.Log;

/** LogHelper's default logger: android.util.Log under one tag. */
public class DefaultLogCallback implements LogCallback {
    private static final String TAG = "LogHelper";

    @Override
    public void logDebug(String message) {
        Log.d(TAG, message);
    }

    @Override
    public void logDebugWithError(String format, Throwable e) {
        Log.d(TAG, format, e);
    }

    @Override
    public void logWarn(String message) {
        Log.w(TAG, message);
    }

    @Override
    public void logWarnWithError(String format, Throwable e) {
        Log.w(TAG, format, e);
    }
}
