package ralritro;

import android.content.Context;

/**
 * PermissionManager's strategy from Android 10 (Q): background location (with fine location), activity
 * recognition and media location are runtime grants.
 */
public class RomPermissionStrategy4 extends HandoverPermissionChecker {

    @Override
    public boolean hasPermission(Context context, String permission) {
        if (PermissionUtil.isSamePermission(permission, "android.permission.ACCESS_BACKGROUND_LOCATION")) {
            return PermissionUtil.isGranted(context, "android.permission.ACCESS_FINE_LOCATION")
                    && PermissionUtil.isGranted(context, permission);
        }
        if (PermissionUtil.isSamePermission(permission, "android.permission.ACTIVITY_RECOGNITION")
                || PermissionUtil.isSamePermission(permission, "android.permission.ACCESS_MEDIA_LOCATION")) {
            return PermissionUtil.isGranted(context, permission);
        }
        return super.hasPermission(context, permission);
    }
}
