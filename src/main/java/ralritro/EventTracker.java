package ralritro;

import android.os.Bundle;

import com.miletix.guard.StringFog;

/** Sends an analytics event, by id with its parameters, through the app's event log. */
public final class EventTracker {
    public static final EventTracker INSTANCE = new EventTracker();

    private EventTracker() {
    }

    public void track(int eventId, Bundle bundle) {
        AppFacade.logEvent(StringFog.decode(""), eventId, bundle);
    }
}
