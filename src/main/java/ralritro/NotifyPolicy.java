package ralritro;

import android.content.Context;

/** An update offer is notified at most once a day. */
public class NotifyPolicy {
    public static final String PREFS_NAME = "update_notify_times";

    public static boolean isWithinSendWindow(Context context, DialogConfig config) {
        long last = CrossProcessPrefs.getLong(context, PREFS_NAME, config.packageName, 0L);
        return !DateUtils2.isSameDay(last, System.currentTimeMillis());
    }

    public static void markNotified(Context context, DialogConfig config) {
        CrossProcessPrefs.putLong(context, PREFS_NAME, config.packageName, System.currentTimeMillis());
    }
}
