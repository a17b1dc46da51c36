package ralritro;

import android.os.SystemClock;

import java.util.HashMap;
import java.util.Map;

/** Measures how long a page stays shown: start marks it, stop gives the milliseconds since. */
public final class PageTimer {
    private static final Map<String, Long> starts = new HashMap<>();

    private PageTimer() {
    }

    public static synchronized void start(String page) {
        starts.put(page, SystemClock.elapsedRealtime());
    }

    /** Milliseconds since {@link #start} for the page (0 if it was not started); clears the mark. */
    public static synchronized long stop(String page) {
        Long start = starts.remove(page);
        return start == null ? 0L : SystemClock.elapsedRealtime() - start;
    }
}
