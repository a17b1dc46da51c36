package ralritro;

import android.content.Context;

/* Opens the server-sync settings (PrefsHelper3's file) for this process off the main thread, before the tasks read them. */
public final class Preferences2 {
    private Preferences2() {
    }

    public static void registerProvider(Context context) {
        PrefsHelper3.prefs(context);
    }
}
