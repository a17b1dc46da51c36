package ralritro;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ConfigurationInfo;
import android.os.Build;
import android.provider.Settings;

import java.math.BigInteger;
import java.util.UUID;

/** Device facts for reports: numeric device id, OS level, OpenGL ES version, the process's session id. */
public final class DeviceUtils3 {

    private static String session;

    /** The Android id as a number (0 when the device has none). */
    public static long getDeviceId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (id == null || id.isEmpty()) {
            return 0L;
        }
        try {
            return new BigInteger(id, 16).longValue();
        } catch (NumberFormatException e) {
            return id.hashCode();
        }
    }

    public static boolean isOreoOrNewer() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }

    public static String getOpenGlEsVersion(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ConfigurationInfo info = am == null ? null : am.getDeviceConfigurationInfo();
        return info == null ? "" : info.getGlEsVersion();
    }

    /** One id per process start: the events of one run share it. */
    public static synchronized String getSession(Context context) {
        if (session == null) {
            session = UUID.randomUUID().toString();
        }
        return session;
    }
}
