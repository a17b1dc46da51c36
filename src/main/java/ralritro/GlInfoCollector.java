package ralritro;

import android.app.Application;

/**
 * Holds the application for the service module FeatureGate2 starts (ServiceBridge, ServiceCore).
 */
public final class GlInfoCollector {
    private static Application application;

    private GlInfoCollector() {
    }

    public static void register(Application app) {
        application = app;
    }
}
