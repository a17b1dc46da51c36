package ralritro;

import android.content.SharedPreferences;

/**
 * The camera scan's privacy notice: whether the user accepted it (its dialog's check box) and how
 * often a scan result touching privacy was shown.
 */
public final class PrivacyManager {
    private static final String PREFS = "camera_scan_privacy";

    private PrivacyManager() {
    }

    private static SharedPreferences prefs() {
        return AppFacade.getContext().getSharedPreferences(PREFS, 0);
    }

    public static void acceptPrivacy() {
        prefs().edit().putBoolean("accepted", true).apply();
    }

    public static boolean isPrivacyAccepted() {
        return prefs().getBoolean("accepted", false);
    }

    public static void recordPrivacyView() {
        SharedPreferences p = prefs();
        p.edit().putInt("views", p.getInt("views", 0) + 1).apply();
    }
}
