package ralritro;

import android.app.Activity;
import android.content.Context;

/** Whether a context can still be used: it exists and, if an activity, is not finishing or destroyed. */
public final class NetEnv {
    private NetEnv() {
    }

    public static boolean isValid(Context context) {
        if (context == null) {
            return false;
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return !activity.isFinishing() && !activity.isDestroyed();
        }
        return true;
    }
}
