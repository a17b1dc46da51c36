package ralritro;

import android.content.Context;

/*
 * Sampling gates of StatsReporter2's three report kinds (in-app behaviour, push detail, popup
 * detail): a device reports when its FeatureGate bucket falls in the 1 percent its neighbours'
 * statistics reporters (EventReporter3, StatReporter, AppInfoBundle) sample.
 */
public class FeatureGate3 {

    public static boolean isInAppAllowed(Context context) {
        return FeatureGate.isEnabled(context, 1);
    }

    public static boolean isPushAllowed(Context context) {
        return FeatureGate.isEnabled(context, 1);
    }

    public static boolean isPopupAllowed(Context context) {
        return FeatureGate.isEnabled(context, 1);
    }
}
