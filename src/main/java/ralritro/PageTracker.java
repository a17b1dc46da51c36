package ralritro;

import android.os.SystemClock;

import java.util.HashMap;
import java.util.Map;

/** Times how long a page was shown: start marks it, duration gives the time since the mark. */
public final class PageTracker {
    private static final Map<String, Long> starts = new HashMap<>();

    private PageTracker() {
    }

    public static synchronized void trackPageStart(String page) {
        starts.put(page, SystemClock.elapsedRealtime());
    }

    /** Milliseconds since the page's start mark (0 when it has none); the mark is kept. */
    public static synchronized long trackPageDuration(String page, String event) {
        Long start = starts.get(page);
        return start == null ? 0L : SystemClock.elapsedRealtime() - start;
    }
}
