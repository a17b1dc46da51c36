package ralritro;

import android.content.SharedPreferences;

/** Records how often the privacy dialog was shown and when it was accepted. */
public final class PrivacyTracker {
    private PrivacyTracker() {
    }

    private static SharedPreferences prefs() {
        return AppFacade.getContext().getSharedPreferences("privacy_tracker", 0);
    }

    public static void onShown() {
        SharedPreferences p = prefs();
        p.edit().putInt("shown_count", p.getInt("shown_count", 0) + 1).apply();
    }

    public static void onAgreed() {
        prefs().edit().putLong("agreed_time", System.currentTimeMillis()).apply();
    }

    public static int getShownCount() {
        return prefs().getInt("shown_count", 0);
    }

    public static long getAgreedTime() {
        return prefs().getLong("agreed_time", 0L);
    }
}
