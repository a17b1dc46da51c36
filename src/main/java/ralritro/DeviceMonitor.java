package ralritro;

import android.os.Bundle;

/**
 * The analytics reporter behind AppTaskBuilder.submit: a report text goes to AppFacade.logEvent
 * once AppFacade is initialised (nothing is sent anywhere).
 */
public final class DeviceMonitor {
    private static final DeviceMonitor INSTANCE = new DeviceMonitor();

    private DeviceMonitor() {
    }

    public static DeviceMonitor getInstance() {
        return INSTANCE;
    }

    public boolean isInitializedInstance() {
        return AppFacade.isInitialized();
    }

    public void sendReport(String report) {
        if (!isInitializedInstance()) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("report", report);
        AppFacade.logEvent("report", 0, bundle);
    }

    /* The analytics SDK's upload channel (a stand-in: the SDK is not served). */
    public Channel getConfigInstance() {
        return CHANNEL;
    }

    private static final Channel CHANNEL = new Channel();
}
