package ralritro;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

public final class PermissionManager {
    public static PermissionHelper strategy;

    public static boolean isSpecialPermission(String permission) {
        return PermissionUtil.isSpecialPermission(permission);
    }

    public static boolean containsSpecialPermission(List<String> permissions) {
        if (permissions != null && !permissions.isEmpty()) {
            for (String permission : permissions) {
                if (isSpecialPermission(permission)) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    public static boolean hasAnyPermission(Activity activity, List<String> permissions) {
        for (String permission : permissions) {
            if (checkPermission(activity, permission)) {
                return true;
            }
        }
        return false;
    }

    public static boolean checkPermission(Activity activity, String permission) {
        return strategy.isPermissionGranted(activity, permission);
    }

    public static boolean hasPermission(Context application, String permission) {
        return strategy.isPermissionGranted(application, permission);
    }

    public static boolean hasAllPermissions(Context application, List<String> permissions) {
        if (permissions != null && !permissions.isEmpty()) {
            for (String permission : permissions) {
                if (!hasPermission(application, permission)) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    public static Intent getPermissionIntent(Context application, String permission) {
        return strategy.createPermissionIntent(application, permission);
    }

    public static List<String> filterDenied(List<String> permissions, int[] grantResults) {
        List<String> deniedList = new ArrayList<>();
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] == -1) {
                deniedList.add(permissions.get(i));
            }
        }
        return deniedList;
    }

    public static List<String> filterGranted(List<String> permissions, int[] grantResults) {
        List<String> grantedList = new ArrayList<>();
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] == 0) {
                grantedList.add(permissions.get(i));
            }
        }
        return grantedList;
    }

    static {
        if (SdkVersion.isAtLeastTiramisu()) {
            strategy = new PermissionChecker33();
        } else if (SdkVersion.isAtLeastS()) {
            strategy = new PermissionPolicy();
        } else if (SdkVersion.isAtLeastR()) {
            strategy = new RomPermissionStrategy3();
        } else if (SdkVersion.isAtLeastQ()) {
            strategy = new RomPermissionStrategy4();
        } else if (SdkVersion.isAtLeastPie()) {
            strategy = new HandoverPermissionChecker();
        } else if (SdkVersion.isAtLeastOreo()) {
            strategy = new RomPermissionStrategy6();
        } else if (SdkVersion.isAtLeastMarshmallow()) {
            strategy = new RomPermissionStrategy7();
        } else {
            strategy = new DefaultPermissionStrategy();
        }
    }
}
