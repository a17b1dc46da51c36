package ralritro;

import android.content.Context;

/**
 * One-time hints of the junk lists, remembered in the preferences once shown.
 */
public class FirstTimeFlags {
    public static final String KEY_CLEAN_MORE_CARD_DELETE = "first_time_delete_clean_more_card";
    public static final String KEY_DUPLICATE_ALL_SELECT = "first_time_duplicate_all_select";

    public static boolean isFirstTimeDeletingCleanMoreCard(Context context) {
        return PrefsUtil.getBoolean(context, KEY_CLEAN_MORE_CARD_DELETE, true);
    }

    public static void markCleanMoreCardDeleteShown(Context context) {
        PrefsUtil.putBoolean(context, KEY_CLEAN_MORE_CARD_DELETE, false);
    }

    public static boolean isFirstTimeDuplicateAllSelect(Context context) {
        return PrefsUtil.getBoolean(context, KEY_DUPLICATE_ALL_SELECT, true);
    }

    public static void markDuplicateAllSelectShown(Context context) {
        PrefsUtil.putBoolean(context, KEY_DUPLICATE_ALL_SELECT, false);
    }
}
