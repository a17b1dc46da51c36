package ralritro;

import android.content.Context;

/**
 * Battery capacity in mAh from the system power profile; 0 when it cannot be read.
 */
public class BatteryUtils {
    public static double getBatteryCapacity(Context context) {
        try {
            Class<?> profile = Class.forName("com.android.internal.os.PowerProfile");
            Object instance = profile.getConstructor(Context.class).newInstance(context);
            Object value = profile.getMethod("getBatteryCapacity").invoke(instance);
            return value instanceof Double ? (Double) value : 0d;
        } catch (Throwable e) {
            return 0d;
        }
    }
}
