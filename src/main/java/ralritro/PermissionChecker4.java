package ralritro;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** A runtime permission's state for this app (PackageManager.PERMISSION_GRANTED or _DENIED). */
public final class PermissionChecker4 {
    private PermissionChecker4() {
    }

    public static int checkPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
