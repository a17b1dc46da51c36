package ralritro;

import android.net.ConnectivityManager;

/** Actions ScreenStateReceiver.ActiveReceiver reacts to: the system's connectivity change and its own scheduled report. */
public final class ActionConstants {
    public static final String CONNECTIVITY_ACTION = ConnectivityManager.CONNECTIVITY_ACTION;
    public static final String SCHEDULED_ACTION = "ralritro.action.SCHEDULED_REPORT";

    private ActionConstants() {
    }
}
