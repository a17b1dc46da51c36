package ralritro;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.Uri;

import java.io.File;

/* Installed-package helpers: is a package installed, its label and signature, uninstalling it. */
public class PermissionChecker7 {

    public static boolean isPackageInstalled(Context context, String packageName) {
        if (packageName == null) {
            return false;
        }
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean checkPermission(Context context, String packageName) {
        return isPackageInstalled(context, packageName);
    }

    public static boolean hasPermission(Context context, String packageName) {
        return isPackageInstalled(context, packageName);
    }

    public static boolean isGranted(Context context, String packageName) {
        return isPackageInstalled(context, packageName);
    }

    /* The app's label, or the package name when it is not installed. */
    public static CharSequence getAppLabel(Context context, String packageName) {
        if (packageName == null) {
            return "";
        }
        PackageManager pm = context.getPackageManager();
        try {
            return pm.getApplicationInfo(packageName, 0).loadLabel(pm);
        } catch (PackageManager.NameNotFoundException e) {
            return packageName;
        }
    }

    public static CharSequence resolve(Context context, String packageName) {
        return getAppLabel(context, packageName);
    }

    public static CharSequence resolveLabel(Context context, String packageName) {
        return getAppLabel(context, packageName);
    }

    /* The label of the app in an apk file, or the file name when it is no readable apk. */
    public static CharSequence getFileSize(Context context, String apkPath) {
        PackageManager pm = context.getPackageManager();
        PackageInfo info = pm.getPackageArchiveInfo(apkPath, 0);
        if (info != null && info.applicationInfo != null) {
            ApplicationInfo ai = info.applicationInfo;
            ai.sourceDir = apkPath;
            ai.publicSourceDir = apkPath;
            return ai.loadLabel(pm);
        }
        return new File(apkPath).getName();
    }

    /* The package's first signing certificate, or null. */
    public static byte[] getSignature(Context context, String packageName) {
        try {
            Signature[] signatures = context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures;
            return signatures == null || signatures.length == 0 ? null : signatures[0].toByteArray();
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static void uninstallApp(Context context, String packageName) {
        Intent intent = new Intent(Intent.ACTION_DELETE, Uri.parse("package:" + packageName));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
