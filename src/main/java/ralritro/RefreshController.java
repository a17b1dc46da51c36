package ralritro;

import android.os.Handler;
import android.os.Looper;

/**
 * Holder of the refresh handler that RefreshTriggerListener posts message 3 to when its config key
 * comes in. What the refresh does is not in the code, and nothing registers the listener, so the
 * handler is a plain one on the main thread that takes the message without acting on it.
 */
public final class RefreshController {
    private static final RefreshController INSTANCE = new RefreshController();

    public final Handler handler = new Handler(Looper.getMainLooper());

    private RefreshController() {
    }

    public static RefreshController getInstance() {
        return INSTANCE;
    }
}
