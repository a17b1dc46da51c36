package ralritro;

import android.app.Activity;

/** Remembers the last started activity's class name (for crash reports). */
public final class ActivityTracker {
    public static volatile String lastActivity;

    private ActivityTracker() {
    }

    public static void recordActivity(Activity activity) {
        lastActivity = activity.getClass().getName();
    }
}
