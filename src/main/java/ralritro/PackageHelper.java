package ralritro;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/** Package facts the threat records keep: system or not, where an install came from, apk files. */
public final class PackageHelper {
    /** installSource values of a record. */
    public static final int SOURCE_UNKNOWN = 0;
    public static final int SOURCE_SYSTEM = 1;
    public static final int SOURCE_USER = 2;
    public static final int SOURCE_FILE = 3;

    private PackageHelper() {
    }

    public static boolean isSystemApp(PackageInfo info) {
        return info.applicationInfo != null && (info.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
    }

    /** True when the apk lies in a system partition (/system, /vendor, /product ...). */
    public static boolean isSystemPackage(Context context, String path) {
        if (path == null) {
            return false;
        }
        return path.startsWith("/system/") || path.startsWith("/vendor/") || path.startsWith("/product/")
                || path.startsWith("/system_ext/") || path.startsWith("/odm/");
    }

    public static boolean isApkPath(String path) {
        return path != null && path.toLowerCase(java.util.Locale.ROOT).endsWith(".apk");
    }

    /** The package an apk file holds, read from the archive; null when it is not a package. */
    public static PackageInfo getPackageInfoByPath(PackageManager pm, String path) {
        PackageInfo info = pm.getPackageArchiveInfo(path, PackageManager.GET_SIGNATURES | PackageManager.GET_PERMISSIONS);
        if (info != null && info.applicationInfo != null) {
            info.applicationInfo.sourceDir = path;
            info.applicationInfo.publicSourceDir = path;
        }
        return info;
    }

    public static int getSourceType(PackageInfo info) {
        if (info == null || info.applicationInfo == null) {
            return SOURCE_UNKNOWN;
        }
        return isSystemApp(info) ? SOURCE_SYSTEM : SOURCE_USER;
    }

    /** For an apk that is only a file: system when it lies in a system partition, else a plain file. */
    public static int getSourceType(Context context, String path) {
        return isSystemPackage(context, path) ? SOURCE_SYSTEM : SOURCE_FILE;
    }
}
