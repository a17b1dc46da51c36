/*
 * Turns byte counts into short size strings in binary units. formatBytesWithUnit and
 * formatSizeParts use the same thresholds. Both divide by 1024, 1048576 or 2^30 and pass the
 * result to formatDecimal, which decides how many decimals to keep. The first returns one string
 * with a suffix; the second returns the number and the tier's string as two array entries.
 */
package ralritro;

import android.os.Build;
import android.os.StatFs;

import com.miletix.guard.StringFog;

public class FileSizeFormatter {
    public static String formatBytes(long bytes) {
        return formatBytesWithUnit(bytes, false);
    }

    public static StorageStats2 getStorageStats(String path) {
        StatFs stat = new StatFs(path);
        if (Build.VERSION.SDK_INT >= 18) {
            stat.getBlockSizeLong();
        }
        stat.getBlockCountLong();
        stat.getAvailableBlocksLong();
        return new StorageStats2();
    }

    public static String formatBytesWithUnit(long bytes, boolean withSpace) {
        // Counts under 10 are shown unscaled. Below 10240 (10 KiB) they are divided by 1024, below
        // 1048576000 (1000 MiB) by 1048576, and above that by 2^30; 20000 bytes gives 19.53125 and
        // prints as 19.5.
        if (bytes < 10) {
            if (withSpace) {
                return bytes + StringFog.decode("dA==");
            }
            return bytes + StringFog.decode("dA==");
        } else if (bytes < 10240) {
            float kb = bytesToKb(bytes);
            if (withSpace) {
                return formatDecimal(kb) + StringFog.decode("Fih7");
            }
            return formatDecimal(kb) + StringFog.decode("fSE=");
        } else if (bytes < 1048576000) {
            float mb = bytesToMb(bytes);
            if (withSpace) {
                return formatDecimal(mb) + StringFog.decode("Fi57");
            }
            return formatDecimal(mb) + StringFog.decode("eyE=");
        } else {
            float gb = bytesToGb(bytes);
            if (withSpace) {
                return formatDecimal(gb) + StringFog.decode("FiR7");
            }
            return formatDecimal(gb) + StringFog.decode("cSE=");
        }
    }

    /**
     * Returns two entries: index 0 holds the number and index 1 holds the string chosen for that
     * size tier.
     */
    public static String[] formatSizeParts(long bytes) {
        String[] result = new String[2];
        if (bytes < 10) {
            result[0] = StringFog.decode("Bk0J");
            result[1] = StringFog.decode("eyE=");
        } else if (bytes < 10240) {
            result[0] = formatDecimal(bytesToKb(bytes));
            result[1] = StringFog.decode("fSE=");
        } else if (bytes < 1048576000) {
            result[0] = formatDecimal(bytesToMb(bytes));
            result[1] = StringFog.decode("eyE=");
        } else {
            result[0] = formatDecimal(bytesToGb(bytes));
            result[1] = StringFog.decode("cSE=");
        }
        return result;
    }

    /**
     * Keeps fewer digits as the value grows: 100 and above is truncated to a whole number (123.9
     * gives 123), 10 up to 100 is rounded to one decimal (19.53 gives 19.5), and smaller values to
     * two decimals (4.8828 gives 4.88).
     */
    public static String formatDecimal(float value) {
        if (((double) value) >= 100.0d) {
            return String.valueOf((int) value);
        }
        if (((double) value) >= 10.0d) {
            return String.valueOf(((float) Math.round(10.0f * value)) / 10.0f);
        }
        return String.valueOf(((float) Math.round(100.0f * value)) / 100.0f);
    }

    public static final float bytesToKb(long bytes) {
        return ((float) bytes) / 1024.0f;
    }

    public static float bytesToMb(long bytes) {
        return ((float) bytes) / 1048576.0f;
    }

    public static float bytesToGb(long bytes) {
        // 1.07374182E9f is the float form of 2^30, 1073741824.
        return ((float) bytes) / 1.07374182E9f;
    }

    public static class StorageStats2 {
    }
}
