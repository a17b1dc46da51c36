package ralritro;

import android.annotation.SuppressLint;
import android.app.usage.NetworkStats;
import android.app.usage.NetworkStatsManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.telephony.TelephonyManager;

import java.util.Calendar;
import java.util.Locale;

/**
 * The system's traffic counters (NetworkStatsManager) for this device: bytes received and sent
 * since the start of today or of this month, over mobile data or Wi-Fi, and their text.
 */
public final class TrafficStatsUtil {

    /** The period a count covers. */
    public enum NetworkType2 {
        TODAY,
        MONTH
    }

    private TrafficStatsUtil() {
    }

    public static long queryMobileBytes(Context context, NetworkStatsManager manager, NetworkType2 period) {
        return queryDeviceBytes(manager, ConnectivityManager.TYPE_MOBILE, getSubscriberId(context, 0), period);
    }

    public static long queryWifiBytes(Context context, NetworkStatsManager manager, NetworkType2 period) {
        return queryDeviceBytes(manager, ConnectivityManager.TYPE_WIFI, "", period);
    }

    private static long queryDeviceBytes(NetworkStatsManager manager, int networkType, String subscriberId, NetworkType2 period) {
        if (manager == null) {
            return 0;
        }
        try {
            NetworkStats.Bucket bucket = manager.querySummaryForDevice(networkType, subscriberId,
                    getStartTime(period), System.currentTimeMillis());
            return bucket == null ? 0 : bucket.getRxBytes() + bucket.getTxBytes();
        } catch (Exception e) {
            return 0;
        }
    }

    /** The subscriber id of the SIM, or null when the app may not read it (Android 10 and later). */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getSubscriberId(Context context, int slot) {
        try {
            TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            return manager == null ? null : manager.getSubscriberId();
        } catch (Exception e) {
            return null;
        }
    }

    /** Midnight of today, or of the first day of this month. */
    public static long getStartTime(NetworkType2 period) {
        Calendar calendar = Calendar.getInstance();
        if (period == NetworkType2.MONTH) {
            calendar.set(Calendar.DAY_OF_MONTH, 1);
        }
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    public static String formatBytes(long bytes) {
        if (bytes < 1024) {
            return bytes + "B";
        }
        String[] units = {"KB", "MB", "GB", "TB"};
        double value = bytes;
        int unit = -1;
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        return String.format(Locale.US, "%.1f%s", value, units[unit]);
    }
}
