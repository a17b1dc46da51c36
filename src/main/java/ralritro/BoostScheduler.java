package ralritro;

import android.os.Handler;
import android.os.Looper;

/**
 * Main-thread handler of the scheduled boosts; a started boost drops its pending messages.
 */
public final class BoostScheduler {
    public static final Handler handler = new Handler(Looper.getMainLooper());
}
