package ralritro;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The crash guard's saved state (CrashHandler3, CrashReporter): crash counts and times, the time
 * the current version was last seen to run through its start, and the version it was.
 */
public final class AppStateUtils {
    private static final String PREFS = "crash_state";
    private static final String KEY_VERSION = "stable_version";
    private static final String KEY_REPORT_TIME = "stable_time";
    private static final String KEY_CRASH_TIME = "crash_time";

    private AppStateUtils() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /* True when this version already ran through a start before; a new version is recorded and answers false. */
    public static boolean isReportEnabled(Context context, String versionName, int versionCode) {
        String version = versionName + "_" + versionCode;
        SharedPreferences prefs = prefs(context);
        if (version.equals(prefs.getString(KEY_VERSION, null))) {
            return true;
        }
        prefs.edit().putString(KEY_VERSION, version).apply();
        return false;
    }

    public static void saveReportTime(Context context, long time) {
        prefs(context).edit().putLong(KEY_REPORT_TIME, time).apply();
    }

    /* When the current version was last seen to start cleanly (0: never). */
    public static long getTimeMillis(Context context) {
        return prefs(context).getLong(KEY_REPORT_TIME, 0L);
    }

    public static void saveCrashTime(Context context, long time) {
        prefs(context).edit().putLong(KEY_CRASH_TIME, time).apply();
    }

    /* 1 when the last crash is more recent than the last clean start, else 0. */
    public static int getFlag(Context context) {
        SharedPreferences prefs = prefs(context);
        return prefs.getLong(KEY_CRASH_TIME, 0L) > prefs.getLong(KEY_REPORT_TIME, 0L) ? 1 : 0;
    }

    /* No activity of the app is on screen: the report is built off the crashing thread. */
    public static boolean shouldReportInBackground(Context context) {
        return ActivityStack.INSTANCE.getCurrentActivity() == null;
    }

    public static int getIntPref(Context context, String key, int defaultValue) {
        return prefs(context).getInt(key, defaultValue);
    }

    public static void setIntPref(Context context, String key, int value) {
        prefs(context).edit().putInt(key, value).apply();
    }

    public static long getLongPref(Context context, String key, long defaultValue) {
        return prefs(context).getLong(key, defaultValue);
    }

    public static String getString(Context context, String key) {
        return prefs(context).getString(key, "");
    }

    public static int getValue(Context context, String key, int defaultValue) {
        return prefs(context).getInt(key, defaultValue);
    }
}
