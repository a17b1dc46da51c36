package ralritro;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;

import java.io.File;
import java.security.MessageDigest;

/**
 * Facts about installed packages (installed, version, update time, signature) and the device
 * (memory, storage), and opening a file in another app.
 */
public class DeviceChecker {

    public static PackageInfo packageInfo(Context context, String packageName, int flags) {
        try {
            return context.getPackageManager().getPackageInfo(packageName, flags);
        } catch (Throwable e) {
            return null;
        }
    }

    public static boolean isPackageInstalled(Context context, String packageName) {
        return packageName != null && packageInfo(context, packageName, 0) != null;
    }

    public static boolean isInstalled(Context context, String packageName) {
        return isPackageInstalled(context, packageName);
    }

    @SuppressWarnings("deprecation")
    public static int getVersionCode(Context context, String packageName) {
        PackageInfo info = packageInfo(context, packageName, 0);
        return info == null ? -1 : info.versionCode;
    }

    public static int getVersionCode(Context context) {
        return getVersionCode(context, context.getPackageName());
    }

    public static int readVersionCode(Context context) {
        return getVersionCode(context);
    }

    public static int getAppVersion(Context context) {
        return getVersionCode(context);
    }

    /** The app's version code, sent with the request urls. */
    public static int getChecksum(Context context) {
        return getVersionCode(context);
    }

    public static long getUpdateTime(Context context, String packageName) {
        PackageInfo info = packageInfo(context, packageName, 0);
        return info == null ? 0L : info.lastUpdateTime;
    }

    /** Upper-case hex MD5 of the package's first signing certificate, or null. */
    @SuppressWarnings("deprecation")
    public static String getSignature(Context context, String packageName) {
        PackageInfo info = packageInfo(context, packageName, PackageManager.GET_SIGNATURES);
        if (info == null || info.signatures == null || info.signatures.length == 0) {
            return null;
        }
        Signature signature = info.signatures[0];
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(signature.toByteArray());
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02X", b & 0xFF));
            }
            return sb.toString();
        } catch (Exception e) {
            return null;
        }
    }

    public static boolean hasPermission(Context context, String permission) {
        return context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static long getTotalRam(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        am.getMemoryInfo(info);
        return info.totalMem;
    }

    /** Total bytes of the internal data partition. */
    public static long getRootedStorage(Context context) {
        StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
        return stat.getTotalBytes();
    }

    /** Opens the file in a viewer app through a plain file uri (before Android 7). */
    public static void openLegacyFile(Activity activity, File file) {
        if (activity == null || file == null || Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(file), FileTypeChecker.getMimeType(FileTypeChecker.getExtension(file.getName())));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            activity.startActivity(intent);
        } catch (Throwable e) {
        }
    }

    public static void openFileLegacy(Activity activity, File file) {
        openLegacyFile(activity, file);
    }
}
