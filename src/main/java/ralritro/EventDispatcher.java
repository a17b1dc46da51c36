package ralritro;

import android.os.Bundle;

/**
 * This sends analytics events under the "neptune" tag, optionally gated by a feature switch.
 */
public class EventDispatcher {

    /**
     * In the background, the event is logged only when the configured feature is enabled. In the
     * foreground it is always logged, with no gate check.
     */
    public static void dispatchIfAllowed(int eventId, Bundle params, boolean isBgEnv) {
        if (isBgEnv) {
            // feature id comes from config, defaulting to 10
            String value = AppFacade.getString("yGMhWU0", String.valueOf(10));
            // A config value that is not a base-10 int throws NumberFormatException here, and the
            // event is not logged. When the key is absent, the default "10" parses to 10.
            int feature = Integer.parseInt(value);
            if (!FeatureGate.isEnabled(AppFacade.getContext(), feature)) return;
        }
        AppFacade.logEvent("neptune", eventId, params);
    }

    /**
     * This overload checks the gate whatever the environment, using the feature id the caller
     * passes. It does not consult config.
     */
    public static void dispatchIfAllowed(int eventId, Bundle params, int feature) {
        if (!FeatureGate.isEnabled(AppFacade.getContext(), feature)) return;
        AppFacade.logEvent("neptune", eventId, params);
    }

    /* The analytics channel of the given name. */
    public static Channel getDispatcher(String channel) {
        return new Channel(channel);
    }

    /* Logs each text dispatched on it as an event of its channel. */
    public static final class Channel {
        public final String name;

        public Channel(String name) {
            this.name = name;
        }

        public void dispatch(String data) {
            Bundle params = new Bundle();
            params.putString("data", data);
            AppFacade.logEvent(name, 0, params);
        }
    }
}
