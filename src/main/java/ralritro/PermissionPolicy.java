package ralritro;

import android.app.Activity;
import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.annotation.RequiresApi;

/**
 * PermissionManager's strategy from Android 12 (S) on: the exact-alarm and Bluetooth permissions of S;
 * every other permission by its grant state (special ones through PermissionUtils' system checks).
 */
@RequiresApi(api = 31)
public class PermissionPolicy implements PermissionHelper {

    /** Whether the permission is refused for good (asking again shows no dialog). */
    public boolean canRequestPermission(Activity activity, String str) {
        if (PermissionUtil.isSamePermission(str, "android.permission.SCHEDULE_EXACT_ALARM") || PermissionUtil.isSpecialPermission(str)) {
            return false;
        }
        return !PermissionUtil.isGranted(activity, str) && !PermissionUtil.shouldShowRationale(activity, str);
    }

    public boolean hasPermission(Context context, String str) {
        if (PermissionUtil.isSamePermission(str, "android.permission.SCHEDULE_EXACT_ALARM")) {
            return ((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).canScheduleExactAlarms();
        }
        if (PermissionUtil.isSpecialPermission(str)) {
            return PermissionUtil.hasPermission(context, str);
        }
        return PermissionUtil.isGranted(context, str);
    }

    @Override
    public boolean isPermissionGranted(Context context, String permission) {
        return hasPermission(context, permission);
    }

    @Override
    public boolean isPermissionGranted(Activity activity, String permission) {
        return hasPermission(activity, permission);
    }

    @Override
    public Intent createPermissionIntent(Context context, String permission) {
        if (PermissionUtil.isSamePermission(permission, "android.permission.SCHEDULE_EXACT_ALARM")) {
            return new Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM, Uri.parse("package:" + context.getPackageName()));
        }
        return new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + context.getPackageName()));
    }
}
