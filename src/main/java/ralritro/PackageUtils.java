package ralritro;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.List;

/* Installed-package queries. */
public class PackageUtils {

    public static boolean isInstalled(Context context, String packageName) {
        return PermissionChecker7.isPackageInstalled(context, packageName);
    }

    /* The installed version code, or -1 when not installed. */
    public static int getInstalledVersion(Context context, String packageName) {
        try {
            return context.getPackageManager().getPackageInfo(packageName, 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return -1;
        }
    }

    public static String getAppLabel(Context context, String packageName) {
        return String.valueOf(PermissionChecker7.getAppLabel(context, packageName));
    }

    public static List<PackageInfo> getInstalledPackages(Context context) {
        return context.getPackageManager().getInstalledPackages(0);
    }

    public static boolean isAppDisabled(Context context, String packageName) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(packageName, 0);
            return !info.enabled;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
