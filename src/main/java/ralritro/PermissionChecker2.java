package ralritro;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Process;
import android.provider.Settings;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

/**
 * Checks a permission, including the special ones that are switched on in system settings
 * (usage access, drawing over apps, notification access, writing settings); as a handler it
 * opens the settings page of such a permission.
 */
public class PermissionChecker2 implements PermissionUtils.PermissionHandler {

    public PermissionChecker2() {
    }

    public static boolean hasPermission(Context context, String permission) {
        if (permission == null || permission.isEmpty()) return false;
        switch (permission) {
            case android.Manifest.permission.PACKAGE_USAGE_STATS: {
                AppOpsManager ops = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
                if (ops == null) return false;
                int mode = ops.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.getPackageName());
                return mode == AppOpsManager.MODE_ALLOWED;
            }
            case android.Manifest.permission.SYSTEM_ALERT_WINDOW:
                return Build.VERSION.SDK_INT < 23 || Settings.canDrawOverlays(context);
            case android.Manifest.permission.WRITE_SETTINGS:
                return Build.VERSION.SDK_INT < 23 || Settings.System.canWrite(context);
            case android.Manifest.permission.BIND_NOTIFICATION_LISTENER_SERVICE:
                return NotificationManagerCompat.getEnabledListenerPackages(context).contains(context.getPackageName());
            case android.Manifest.permission.POST_NOTIFICATIONS:
                return NotificationManagerCompat.from(context).areNotificationsEnabled();
            default:
                return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
        }
    }

    @Override
    public boolean isGranted(Context context, String permission) {
        return hasPermission(context, permission);
    }

    /** Opens the system page where the permission is switched on. */
    @Override
    public void request(Activity activity, String permission, int requestCode) {
        String action;
        if (android.Manifest.permission.PACKAGE_USAGE_STATS.equals(permission)) {
            action = Settings.ACTION_USAGE_ACCESS_SETTINGS;
        } else if (android.Manifest.permission.SYSTEM_ALERT_WINDOW.equals(permission)) {
            action = Settings.ACTION_MANAGE_OVERLAY_PERMISSION;
        } else if (android.Manifest.permission.WRITE_SETTINGS.equals(permission)) {
            action = Settings.ACTION_MANAGE_WRITE_SETTINGS;
        } else if (android.Manifest.permission.BIND_NOTIFICATION_LISTENER_SERVICE.equals(permission)) {
            action = Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS;
        } else {
            action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS;
        }
        Intent intent = new Intent(action);
        if (!Settings.ACTION_USAGE_ACCESS_SETTINGS.equals(action) && !Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS.equals(action)) {
            intent.setData(Uri.parse("package:" + activity.getPackageName()));
        }
        try {
            activity.startActivityForResult(intent, requestCode);
        } catch (Exception e) {
            activity.startActivityForResult(new Intent(Settings.ACTION_SETTINGS), requestCode);
        }
    }
}
