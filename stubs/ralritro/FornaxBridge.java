// Stand-in for the Fornax SDK's limited mode (the SDK is not served): while it is on, the app skips its
// optional start-up work, push, ads and extras. Only the SDK turns it on; without it the mode stays off.
package ralritro;

import android.app.Application;

public final class FornaxBridge {
    public static final FornaxBridge instance = new FornaxBridge();
    public static final FornaxBridge INSTANCE = instance;

    public void init(Application app) {
    }

    public boolean isReady() {
        return false;
    }

    public boolean isBlocked() {
        return false;
    }

    public boolean isThrottled() {
        return false;
    }
}
