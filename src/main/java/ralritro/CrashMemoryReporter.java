package ralritro;

import android.os.Build;
import android.os.Debug;
import android.os.Environment;
import android.os.StatFs;

import com.miletix.guard.StringFog;

import java.io.IOException;

public class CrashMemoryReporter extends CrashHandlerBase {
    public static boolean isTargetKey(String name) {
        return StringFog.decode("").equals(name);
    }

    public static long availableStorageBytes() {
        StatFs statFs = new StatFs(Environment.getDataDirectory().getPath());
        if (Build.VERSION.SDK_INT >= 18) {
            return statFs.getBlockSizeLong() * statFs.getAvailableBlocksLong();
        }
        return (long) statFs.getBlockSize() * statFs.getAvailableBlocks();
    }

    public static String formatBytes(long j) {
        long j2;
        String str;
        if (j >= 1024) {
            str = StringFog.decode("");
            j2 = j / 1024;
            if (j2 >= 1024) {
                str = StringFog.decode("");
                j2 /= 1024;
            }
        } else {
            str = null;
            j2 = j;
        }
        StringBuilder sb = new StringBuilder(Long.toString(j2));
        if (str != null) {
            sb.append(str);
        }
        return sb.toString();
    }

    @Override
    public void reportCrash(CrashReport2 report, Thread thread, Throwable th) {
        Runtime runtime = Runtime.getRuntime();
        boolean shouldDump = true;
        long totalMemory = runtime.totalMemory() - runtime.freeMemory();
        long maxMemory = runtime.maxMemory();
        report.getCustomData().put(StringFog.decode(""), formatBytes(totalMemory));
        report.getCustomData().put(StringFog.decode(""), formatBytes(maxMemory));
        try {
            long availableStorageBytes = availableStorageBytes();
            // A heap dump is written only for out-of-memory errors and only with 100 MB of room to spare.
            if (!(th instanceof OutOfMemoryError) || availableStorageBytes <= totalMemory + 104857600) {
                shouldDump = false;
            }
            if (shouldDump) {
                Debug.dumpHprofData(report.getDirectory().getFile(StringFog.decode("")).getAbsolutePath());
                report.setPolicy(StringFog.decode(""), CrashReport2.CachePolicy.ALWAYS);
            }
        } catch (IOException ignored) {
        }
    }
}
