package ralritro;

import android.os.SystemClock;
import android.util.Log;

/** Marks the steps of the app start with the time since the previous mark. */
public final class StartupTrace {
    private static long last;

    private StartupTrace() {
    }

    public static void mark(String step) {
        long now = SystemClock.elapsedRealtime();
        long since = last == 0 ? 0 : now - last;
        last = now;
        Log.d("StartupTrace", step + " +" + since + "ms");
    }
}
