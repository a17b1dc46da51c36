package ralritro;

import android.os.SystemClock;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

/** Marks the steps of the app start with the time since the previous mark. */
public final class StartupTrace {
    private static long last;
    private static final Map<String, Long> marks = new HashMap<>();

    private StartupTrace() {
    }

    public static void mark(String step) {
        long now = SystemClock.elapsedRealtime();
        long since = last == 0 ? 0 : now - last;
        last = now;
        synchronized (marks) {
            marks.put(step, now);
        }
        Log.d("StartupTrace", step + " +" + since + "ms");
    }

    /** Milliseconds from the last mark of step {@code from} to the last mark of step {@code to}; 0 if either is unmarked. */
    public static long between(String from, String to) {
        synchronized (marks) {
            Long start = marks.get(from);
            Long end = marks.get(to);
            return start == null || end == null ? 0 : end - start;
        }
    }
}
