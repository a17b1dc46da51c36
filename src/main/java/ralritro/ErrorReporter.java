package ralritro;

import android.util.Log;

/**
 * Scan-engine timing and error log; writes only when the remote switch junk_clean_op is on.
 */
public class ErrorReporter {
    public static boolean enabled = false;

    public static void report(String category, String name, long value) {
        if (enabled) {
            Log.d(category, name + "=" + value);
        }
    }

    public static void report(String category, String name, String key, long value) {
        if (enabled) {
            Log.d(category, name + " " + key + "=" + value);
        }
    }

    public static void report(String category, String name, String key, String value) {
        if (enabled) {
            Log.d(category, name + " " + key + "=" + value);
        }
    }

    public static void reportResult(String category, String name, String key, String value) {
        report(category, name, key, value);
    }
}
