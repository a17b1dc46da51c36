package ralritro;

import android.content.Context;

import com.miletix.guard.StringFog;

public class CleanRecordStore {

    public static void addUsageTime(Context context, long durationSeconds) {
        if (durationSeconds > 0) {
            long total = PrefsUtil.getLong(context, StringFog.brteqbvgw(""), 0);
            PrefsUtil.putLong(context, StringFog.brteqbvgw(""), total + durationSeconds);
        }
    }

    
    public static void initFirstRunTime(Context context) {

        long firstTime = PrefsUtil.getLong(context, StringFog.brteqbvgw(""), -1);

        if (firstTime == -1) {
            PrefsUtil.putLong(context, StringFog.brteqbvgw(""), System.currentTimeMillis());
        }
    }

    public static long getFirstRunTime(Context context) {
        return PrefsUtil.getLong(context, StringFog.brteqbvgw(""), -1);
    }

    // Adds a clean's freed bytes to the running total of all cleans.
    public static void addCleanedSize(Context context, long size) {
        if (size > 0) {
            long total = PrefsUtil.getLong(context, StringFog.brteqbvgw(""), 0);
            PrefsUtil.putLong(context, StringFog.brteqbvgw(""), total + size);
        }
    }

}
