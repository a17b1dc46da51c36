package ralritro;

import android.content.Context;
import android.provider.Settings;

/* Percent sampling: a device takes part when its fixed bucket (0-99, from its Android id) is below the percent. */
public class FeatureGate {

    private static int bucket(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? 0 : Math.abs(id.hashCode() % 100);
    }

    public static boolean isEnabledForPercent(Context context, int percent) {
        return bucket(context) < percent;
    }

    public static boolean isEnabled(Context context, int percent) {
        return isEnabledForPercent(context, percent);
    }

    public static boolean check(Context context, int percent) {
        return isEnabledForPercent(context, percent);
    }
}
