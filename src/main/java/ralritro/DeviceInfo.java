package ralritro;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import java.io.File;
import java.security.MessageDigest;

/**
 * Device and app facts for crash reports; an instance gives the crash platform's key.
 */
public abstract class DeviceInfo {

    public DeviceInfo() {
    }

    public abstract String getPlatformKey();

    public static String getInfo() {
        return Build.MANUFACTURER + " " + Build.MODEL + " Android " + Build.VERSION.RELEASE + " (" + Build.VERSION.SDK_INT + ")";
    }

    public static String getLabel(CrashReporter.ReportConfig config) {
        return config.getAppName() + " " + config.getVersionName();
    }

    public static String getProductName(CrashReporter.ReportConfig config) {
        return config.getAppName();
    }

    /** SHA-1 of the app's first signing certificate, in hex; empty when it cannot be read. */
    @SuppressWarnings("deprecation")
    public static String getSignature(CrashConfig config) {
        try {
            Context context = config.getApplication();
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            if (info.signatures == null || info.signatures.length == 0) return "";
            byte[] digest = MessageDigest.getInstance("SHA-1").digest(info.signatures[0].toByteArray());
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }

    /** Whether an su binary is on one of the usual paths. */
    public static boolean isRooted(CrashConfig config) {
        for (String dir : new String[]{"/system/bin/", "/system/xbin/", "/sbin/", "/system/sd/xbin/", "/data/local/bin/"}) {
            if (new File(dir + "su").exists()) return true;
        }
        return false;
    }
}
