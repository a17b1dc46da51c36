package ralritro;

import android.os.Bundle;

/* Logs the install-channel checks (which check, where from, the channel values compared) and the config fetch steps. */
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

    /* The ad type a scene's config fetch handed down. */
    public static void log(int type, String scene) {
        Bundle bundle = new Bundle();
        bundle.putInt("type_i", type);
        bundle.putString("scene_s", scene);
        AppFacade.logEvent("CONFIG", 67244405, bundle);
    }

    /* A step of a scene's config fetch. */
    public static void log(String step) {
        Bundle bundle = new Bundle();
        bundle.putString("step_s", step);
        AppFacade.logEvent("CONFIG", 67244405, bundle);
    }
}
