package ralritro;

import android.content.Context;

/** PermissionManager's strategy from Android 8 (O): its phone permissions are runtime grants. */
public class RomPermissionStrategy6 extends RomPermissionStrategy7 {

    @Override
    public boolean hasPermission(Context context, String permission) {
        if (PermissionUtil.isSamePermission(permission, "android.permission.ANSWER_PHONE_CALLS")
                || PermissionUtil.isSamePermission(permission, "android.permission.READ_PHONE_NUMBERS")) {
            return PermissionUtil.isGranted(context, permission);
        }
        return super.hasPermission(context, permission);
    }
}
