package ralritro;

import android.app.Application;

/*
 * The app's link to the Fornax limited mode: while it is on, the app skips its optional start-up
 * work, push, ads and extras. Only the Fornax SDK turns it on; without the SDK it stays off.
 */
public final class FornaxBridge {
    public static final FornaxBridge instance = new FornaxBridge();
    public static final FornaxBridge INSTANCE = instance;

    private Application application;
    private volatile boolean limitedMode;

    public void init(Application app) {
        application = app;
    }

    public boolean isReady() {
        return limitedMode;
    }

    public boolean isBlocked() {
        return limitedMode;
    }

    public boolean isThrottled() {
        return limitedMode;
    }
}
