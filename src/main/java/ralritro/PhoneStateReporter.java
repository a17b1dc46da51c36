package ralritro;

import android.content.Context;
import android.os.SystemClock;
import android.util.Log;

import java.util.HashMap;

/**
 * Times the scan and clean sessions of the junk pages: a session starts and ends with the same tag
 * and token; its length and the result events go to the log.
 */
public class PhoneStateReporter {
    public static final String TAG = "JunkSession";
    public static final HashMap<Object, Long> started = new HashMap<>();

    public static synchronized void start(Context context, String tag, Object token) {
        started.put(token, SystemClock.elapsedRealtime());
    }

    public static synchronized void stop(Context context, String tag, Object token) {
        Long begin = started.remove(token);
        if (begin != null) {
            Log.d(TAG, tag + " " + (SystemClock.elapsedRealtime() - begin) + "ms");
        }
    }

    /** JunkCleanActivity4 opens its session when a scan starts ... */
    public static void unregister(Context context, String tag, Object token) {
        start(context, tag, token);
    }

    /** ... and closes it when the page goes away. */
    public static void register(Context context, String tag, Object token) {
        stop(context, tag, token);
    }

    public static void report(Context context, String event, long size, boolean cleaned, String source, long duration) {
        Log.d(TAG, event + " size=" + size + " cleaned=" + cleaned + " source=" + source + " duration=" + duration);
    }
}
