// Stand-in for cn.jiguang.verifysdk.api.JVerificationInterface (JVerification one-tap login, not
// served). Sign-in refuses: init and pre-login both answer, on the main thread, with a failure code.
package cn.jiguang.verifysdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class JVerificationInterface {

    /** The failure code of every answer: the one-tap login service is not available. */
    public static final int CODE_UNAVAILABLE = -1;
    private static final String MESSAGE = "one-tap login unavailable (stand-in)";

    private JVerificationInterface() {
    }

    public static void setDebugMode(boolean debug) {
    }

    public static void init(Context context, final RequestCallback<String> callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onResult(CODE_UNAVAILABLE, MESSAGE));
    }

    public static void preLogin(Context context, int timeout, final PreLoginListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onResult(CODE_UNAVAILABLE, MESSAGE));
    }
}
