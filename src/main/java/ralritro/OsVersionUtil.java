package ralritro;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.os.Build;
import android.os.Process;

/**
 * Android version checks and the usage-access (PACKAGE_USAGE_STATS) grant that app sizes need from
 * Android 8 on.
 */
public class OsVersionUtil {

    /** The usage stats API exists (Android 5.0+). */
    public static boolean isSupportedVersion() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    /** App sizes and cache sizes can only be read through StorageStatsManager (Android 8+). */
    public static boolean isNewVersion(Activity activity) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }

    public static boolean hasUsageAccess(Context context) {
        if (context == null || !isSupportedVersion()) {
            return false;
        }
        try {
            AppOpsManager ops = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
            int mode = ops.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.getPackageName());
            return mode == AppOpsManager.MODE_ALLOWED;
        } catch (Throwable e) {
            return false;
        }
    }

    public static boolean isUsageAccessGranted(Context context) {
        return hasUsageAccess(context);
    }

    public static boolean isEnabled(Context context) {
        return hasUsageAccess(context);
    }

    public static boolean isSupported(Context context) {
        return hasUsageAccess(context);
    }

    /** The usage-access settings page can be opened on this system. */
    public static boolean isCompatible(Context context) {
        if (context == null || !isSupportedVersion()) {
            return false;
        }
        android.content.Intent intent = new android.content.Intent(android.provider.Settings.ACTION_USAGE_ACCESS_SETTINGS);
        return intent.resolveActivity(context.getPackageManager()) != null;
    }

    public static boolean isOxygenOs(Context context) {
        return "oneplus".equalsIgnoreCase(Build.MANUFACTURER);
    }
}
