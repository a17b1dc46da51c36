package ralritro;

import android.content.Context;

/**
 * Per-offer counters of the update prompts (the offer's package keys them): exemption grants,
 * dismissed prompts, and the days a prompt was sent or its install confirmed.
 */
public class CallRateLimiter {
    public static final String PREFS_NAME = "update_prompt_counts";

    private static String key(DialogConfig config, String name) {
        return config.packageName + "_" + name;
    }

    /** A prompt for the offer was already sent today. */
    public static boolean isBlocked(Context context, DialogConfig config) {
        return DateUtils2.isSameDay(CrossProcessPrefs.getLong(context, PREFS_NAME, key(config, "sent_day"), 0L), System.currentTimeMillis());
    }

    public static int readCount(Context context, DialogConfig config) {
        return CrossProcessPrefs.getInt(context, PREFS_NAME, key(config, "grants"), 0);
    }

    public static void incrementCount(Context context, DialogConfig config) {
        CrossProcessPrefs.putInt(context, PREFS_NAME, key(config, "grants"), readCount(context, config) + 1);
    }

    public static void incrementFailedCount(Context context, DialogConfig config) {
        String key = key(config, "dismissed");
        CrossProcessPrefs.putInt(context, PREFS_NAME, key, CrossProcessPrefs.getInt(context, PREFS_NAME, key, 0) + 1);
    }

    public static void recordFailedDay(Context context, DialogConfig config) {
        CrossProcessPrefs.putLong(context, PREFS_NAME, key(config, "confirmed_day"), System.currentTimeMillis());
    }

    public static void recordSentDay(Context context, DialogConfig config) {
        CrossProcessPrefs.putLong(context, PREFS_NAME, key(config, "sent_day"), System.currentTimeMillis());
    }
}
