package ralritro;

import android.content.Context;

/**
 * Whether the app's background service module (ServiceBridge) is running in this process.
 */
public final class ServiceChecker {
    private ServiceChecker() {
    }

    public static boolean isRunning(Context context) {
        return ServiceBridge.isServiceRunning;
    }
}
