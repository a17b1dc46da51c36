package ralritro;

import android.content.Context;

/** PermissionManager's strategy from Android 9 (P): the call-handover permission is a runtime grant. */
public class HandoverPermissionChecker extends RomPermissionStrategy6 {

    @Override
    public boolean hasPermission(Context context, String permission) {
        if (PermissionUtil.isSamePermission(permission, "android.permission.ACCEPT_HANDOVER")) {
            return PermissionUtil.isGranted(context, permission);
        }
        return super.hasPermission(context, permission);
    }
}
