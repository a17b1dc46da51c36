package ralritro;

import android.content.Context;
import android.os.Build;
import android.os.PowerManager;

/** Whether the app is exempt from battery optimization (so its background monitor keeps running). */
public final class ExemptionPolicy {
    private ExemptionPolicy() {
    }

    public static boolean isExempt() {
        if (Build.VERSION.SDK_INT < 23) return true;
        Context context = AppFacade.getContext();
        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        return pm != null && pm.isIgnoringBatteryOptimizations(context.getPackageName());
    }

    public static boolean getStatus() {
        return isExempt();
    }
}
