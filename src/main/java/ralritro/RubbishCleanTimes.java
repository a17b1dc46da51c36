/*
 * Stores and checks rubbish clean timestamps in shared preferences. The getters and setters read
 * and write fixed keys, and the two due checks compare the current wall-clock time against a
 * stored time plus an interval from ConfigManager3.
 */
package ralritro;

import android.content.Context;

public class RubbishCleanTimes {

    public static long getMoreCleanTime(Context context, long defValue) {
        return SharedPrefsUtil.getLong(context, "rubbish_last_clean_more_clean_time", defValue);
    }

    public static long getLastCleanTime(Context context, long defValue) {
        return SharedPrefsUtil.getLong(context, "rubbish_last_clean_time", defValue);
    }

    /**
     * Writes the normal and turbo clean keys, but not the more-clean key.
     */
    public static void setAllCleanTimes(Context context, long time) {
        SharedPrefsUtil.putLong(context, "rubbish_last_clean_time", time);
        SharedPrefsUtil.putLong(context, "turbo_rubbish_last_clean_time", time);
    }

    public static void setLastCleanTime(Context context, long time) {
        SharedPrefsUtil.putLong(context, "rubbish_last_clean_time", time);
    }

    /**
     * Uses the last clean time and the clean interval. The check is due when the clock is before
     * the stored time or strictly past the stored time plus the interval: with last 1000 and
     * interval 500 it is due at 1501 but not at 1500. A time never stored reads as 0.
     */
    public static boolean isMoreCleanDue(Context context) {
        long lastCleanTime = getLastCleanTime(context, 0L);
        long cleanInterval = ConfigManager3.getInstance().getCleanInterval();
        long currentTime = System.currentTimeMillis();
        return currentTime < lastCleanTime || currentTime > lastCleanTime + cleanInterval;
    }

    /**
     * Uses the more-clean time and the more-clean interval, with the same rule as isMoreCleanDue.
     */
    public static boolean isCleanDue(Context context) {
        long lastMoreCleanTime = getMoreCleanTime(context, 0L);
        long moreCleanInterval = ConfigManager3.getInstance().getMoreCleanInterval();
        long currentTime = System.currentTimeMillis();
        return currentTime < lastMoreCleanTime || currentTime > lastMoreCleanTime + moreCleanInterval;
    }

}
