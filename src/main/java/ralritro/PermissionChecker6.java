package ralritro;

import android.Manifest;
import android.content.Context;

/**
 * The permissions the cleaning features need: file access (primary; "enough" to show them) and
 * usage access (secondary, for app caches).
 */
public final class PermissionChecker6 {
    private PermissionChecker6() {
    }

    public static boolean hasEnoughPermissions() {
        return checkPrimaryPermission(AppFacade.getContext());
    }

    public static boolean checkPrimaryPermission(Context context) {
        return new StoragePermissionChecker().isGranted(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    public static boolean checkSecondaryPermission(Context context) {
        return PermissionChecker2.hasPermission(context, Manifest.permission.PACKAGE_USAGE_STATS);
    }
}
