package ralritro;

import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.ComponentName;
import android.content.Context;

/**
 * The activity in the foreground, read from the usage stats (needs usage access): the last
 * activity that came to the front in the recent past.
 */
public final class TopActivityUtils {
    private static final long WINDOW_MS = 60_000L;

    private final Context context;

    private TopActivityUtils(Context context) {
        this.context = context.getApplicationContext();
    }

    public static TopActivityUtils get(Context context) {
        return new TopActivityUtils(context);
    }

    /* Null without usage access or when no activity came to the front within the last minute. */
    public ComponentName topComponent() {
        UsageStatsManager usm = (UsageStatsManager) context.getSystemService(Context.USAGE_STATS_SERVICE);
        if (usm == null) {
            return null;
        }
        long now = System.currentTimeMillis();
        UsageEvents events = usm.queryEvents(now - WINDOW_MS, now);
        if (events == null) {
            return null;
        }
        ComponentName top = null;
        UsageEvents.Event event = new UsageEvents.Event();
        while (events.hasNextEvent()) {
            events.getNextEvent(event);
            if (event.getEventType() == UsageEvents.Event.MOVE_TO_FOREGROUND && event.getClassName() != null) {
                top = new ComponentName(event.getPackageName(), event.getClassName());
            }
        }
        return top;
    }
}
