package ralritro;

import android.content.Context;
import android.os.Build;

import java.io.File;

/* Memory and external storage readings for MemoryStats, in bytes. */
public class MemInfoReader {
    /* ActivityManager.MemoryInfo has totalMem from API 16; before it the total comes from /proc/meminfo. */
    public static final boolean supportsTotalMem = Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN;

    /* {total, available} RAM read from /proc/meminfo (kB there); -1 for a value that could not be read. */
    public static long[] readMemInfo() {
        long total = MemoryInfo2.getTotalMemory();
        long free = MemoryInfo2.getFreeMemory();
        return new long[]{total < 0 ? -1 : total * 1024L, free < 0 ? -1 : free * 1024L};
    }

    /* {total, available} bytes of the external storage, or null when none is mounted. */
    public static long[] getExternalStorageSize(Context context) {
        File dir = context.getExternalFilesDir(null);
        if (dir == null) {
            return null;
        }
        VolumeInfo.VolumeRef ref = VolumeInfo.getStorageStats(dir.getPath());
        return new long[]{ref.totalBytes, ref.availableBytes};
    }
}
