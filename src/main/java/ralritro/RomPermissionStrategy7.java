package ralritro;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

/**
 * PermissionManager's strategy from Android 6 (M): runtime grants, special permissions through their
 * system checks. A permission of a later Android is answered by what stood for it before: the
 * permission it was split from, the notification switch, or held (nothing to grant then).
 */
public class RomPermissionStrategy7 extends DefaultPermissionStrategy {

    @Override
    public boolean hasPermission(Context context, String permission) {
        if (PermissionUtil.isSamePermission(permission, "android.permission.POST_NOTIFICATIONS")) {
            return NotificationManagerCompat.from(context).areNotificationsEnabled();
        }
        if (PermissionUtil.isSamePermission(permission, "android.permission.READ_MEDIA_IMAGES")
                || PermissionUtil.isSamePermission(permission, "android.permission.READ_MEDIA_VIDEO")
                || PermissionUtil.isSamePermission(permission, "android.permission.READ_MEDIA_AUDIO")
                || PermissionUtil.isSamePermission(permission, "android.permission.ACCESS_MEDIA_LOCATION")) {
            return PermissionUtil.isGranted(context, "android.permission.READ_EXTERNAL_STORAGE");
        }
        if (PermissionUtil.isSamePermission(permission, "android.permission.NEARBY_WIFI_DEVICES")
                || PermissionUtil.isSamePermission(permission, "android.permission.ACCESS_BACKGROUND_LOCATION")) {
            return PermissionUtil.isGranted(context, "android.permission.ACCESS_FINE_LOCATION");
        }
        if (PermissionUtil.isSamePermission(permission, "android.permission.BODY_SENSORS_BACKGROUND")) {
            return PermissionUtil.isGranted(context, "android.permission.BODY_SENSORS");
        }
        if (PermissionUtil.isSamePermission(permission, "android.permission.READ_PHONE_NUMBERS")) {
            return PermissionUtil.isGranted(context, "android.permission.READ_PHONE_STATE");
        }
        if (PermissionUtil.isSamePermission(permission, "android.permission.MANAGE_EXTERNAL_STORAGE")) {
            return PermissionUtil.isGranted(context, "android.permission.READ_EXTERNAL_STORAGE")
                    && PermissionUtil.isGranted(context, "android.permission.WRITE_EXTERNAL_STORAGE");
        }
        if (PermissionUtil.isSamePermission(permission, "android.permission.BLUETOOTH_SCAN")
                || PermissionUtil.isSamePermission(permission, "android.permission.BLUETOOTH_CONNECT")
                || PermissionUtil.isSamePermission(permission, "android.permission.BLUETOOTH_ADVERTISE")
                || PermissionUtil.isSamePermission(permission, "android.permission.SCHEDULE_EXACT_ALARM")
                || PermissionUtil.isSamePermission(permission, "android.permission.ACTIVITY_RECOGNITION")
                || PermissionUtil.isSamePermission(permission, "android.permission.ACCEPT_HANDOVER")
                || PermissionUtil.isSamePermission(permission, "android.permission.ANSWER_PHONE_CALLS")) {
            return true;
        }
        if (PermissionUtil.isSpecialPermission(permission)) {
            return PermissionUtil.hasPermission(context, permission);
        }
        return PermissionUtil.isGranted(context, permission);
    }
}
