package ralritro;

import android.content.Context;

public class TimeThresholds {

    private static final long CHECK_SESSION_FREQUENCY = 30 * 60 * 1000L;

    /**
     * check if the last check happened within the last 30 minutes
     */
    public static boolean isRecentlyChecked(Context context) {
        long lastSessionTime = SystemUtils.getLastCheckTime();
        return System.currentTimeMillis() - lastSessionTime < CHECK_SESSION_FREQUENCY;
    }

    public static boolean isUnderOneMinute(long timestamp) {
        return timestamp < 60000L;
    }

    public static boolean isUnderFiveMinutes(long timestamp) {
        return timestamp < 300000L;
    }

    public static boolean isUnderTwoHours(long timestamp) {
        return timestamp < 7200000L;
    }
}
