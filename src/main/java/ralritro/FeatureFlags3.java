package ralritro;

import android.app.Activity;

public class FeatureFlags3 {

    public static boolean isEnabled() {
        return false;
    }

    public static boolean isActivityAllowed(Activity activity) {
        return false;
    }

    public static String getLabel() {
        return "";
    }
}
