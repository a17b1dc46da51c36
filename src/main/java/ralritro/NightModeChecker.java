package ralritro;

import android.content.Context;
import android.content.res.Configuration;

/** Night mode of the UI; markShown records when the boost result (its dark page) was last shown. */
public final class NightModeChecker {
    public static boolean isNightMode(Context context) {
        int mode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return mode == Configuration.UI_MODE_NIGHT_YES;
    }

    public static void markShown(Context context) {
        PrefsUtil.put(context, "night_mode_shown", System.currentTimeMillis());
    }
}
