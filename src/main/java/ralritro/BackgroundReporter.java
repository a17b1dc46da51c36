package ralritro;

import android.os.Bundle;

/**
 * Hands the app's analytics events to AppFacade.logEvent (the analytics hook; nothing is sent
 * anywhere), with the event's value, label, extra text and time in its Bundle.
 */
public final class BackgroundReporter {
    private BackgroundReporter() {
    }

    public static void dispatchDetailedEvent(String name, int eventId, int value, String label, String extra, Bundle params,
                                             long time, boolean primary, boolean secondary, int type) {
        Bundle bundle = params != null ? params : new Bundle();
        bundle.putInt("value", value);
        bundle.putString("label", label);
        bundle.putString("extra", extra);
        bundle.putLong("time", time);
        bundle.putInt("type", type);
        AppFacade.logEvent(name, eventId, bundle);
    }

    public static void dispatchEvent(String name, String value) {
        Bundle bundle = new Bundle();
        bundle.putString("value", value);
        AppFacade.logEvent(name, 0, bundle);
    }
}
