package ralritro;

import android.util.Log;

import kotlin.ResultKt;

/** Logs the failure of a caught block (a kotlin.Result boxed by FailureWrapper.wrap); a success is not logged. */
public final class AppLog {
    public static final String TAG = "AppLog";

    public static void log(Object result) {
        try {
            ResultKt.throwOnFailure(result);
        } catch (Throwable th) {
            Log.w(TAG, th);
        }
    }
}
