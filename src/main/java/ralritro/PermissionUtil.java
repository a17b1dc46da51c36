package ralritro;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

/** Permission helpers of the runtime-permission request flow (PermissionChecker33, PermissionCallback, PermissionManager). */
public final class PermissionUtil {

    /** Permissions granted on a settings page, not through the runtime dialog. */
    private static final List<String> SPECIAL = Arrays.asList(
            Manifest.permission.MANAGE_EXTERNAL_STORAGE,
            Manifest.permission.REQUEST_INSTALL_PACKAGES,
            Manifest.permission.SYSTEM_ALERT_WINDOW,
            Manifest.permission.WRITE_SETTINGS,
            Manifest.permission.PACKAGE_USAGE_STATS,
            Manifest.permission.SCHEDULE_EXACT_ALARM,
            Manifest.permission.BIND_NOTIFICATION_LISTENER_SERVICE,
            Manifest.permission.ACCESS_NOTIFICATION_POLICY,
            Manifest.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS,
            Manifest.permission.BIND_VPN_SERVICE);

    public static boolean isSamePermission(String permission, String other) {
        return permission != null && permission.equalsIgnoreCase(other);
    }

    public static boolean isGranted(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** Any permission key, special ones included (PermissionUtils knows their system checks). */
    public static boolean hasPermission(Context context, String permission) {
        return PermissionUtils.hasPermission(context, permission);
    }

    public static boolean shouldShowRationale(Activity activity, String permission) {
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
    }

    /** Whether the permission is in the list of refused ones. */
    public static boolean isDenied(Collection<?> denied, String permission) {
        if (denied == null) {
            return false;
        }
        for (Object item : denied) {
            if (item instanceof String && isSamePermission((String) item, permission)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isSpecialPermission(String permission) {
        for (String special : SPECIAL) {
            if (isSamePermission(special, permission)) {
                return true;
            }
        }
        return false;
    }

    public static void requestPermission(Context context, PermissionCallback2 callback, String permission) {
        PermissionUtils.requestPermission(context, callback, permission);
    }
}
