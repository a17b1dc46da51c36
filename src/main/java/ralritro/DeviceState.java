package ralritro;

import android.app.ActivityManager;
import android.content.Context;

/**
 * Whether list refreshes after a delete should wait a moment (low-memory devices redraw slowly).
 */
public class DeviceState {
    public static boolean shouldDelayRefresh() {
        Context context = AppFacade.getContext();
        if (context == null) {
            return false;
        }
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        return am != null && am.isLowRamDevice();
    }
}
