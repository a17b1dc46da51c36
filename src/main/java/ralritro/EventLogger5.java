package ralritro;

import android.os.Bundle;

/* Logs the install-channel checks: which check, where from, and the channel values it compared. */
public final class EventLogger5 {
    private EventLogger5() {
    }

    public static void log(String name, String from, String current, String previous, String latest) {
        Bundle bundle = new Bundle();
        bundle.putString("name_s", name);
        bundle.putString("from_source_s", from);
        bundle.putString("current_s", current);
        bundle.putString("previous_s", previous);
        bundle.putString("latest_s", latest);
        AppFacade.logEvent("CHANNEL", 67244405, bundle);
    }
}
