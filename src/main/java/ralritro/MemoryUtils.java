package ralritro;

import android.app.ActivityManager;
import android.content.Context;
import android.text.format.Formatter;

/**
 * Device memory (ActivityManager.MemoryInfo) and size text.
 */
public class MemoryUtils {

    public static ActivityManager.MemoryInfo readMemoryInfo() {
        Context context = AppFacade.getContext();
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        am.getMemoryInfo(info);
        return info;
    }

    /** Total memory in bytes. */
    public static long getTotalMemory() {
        return readMemoryInfo().totalMem;
    }

    /** Available memory in bytes. */
    public static long getAvailableMemory() {
        return readMemoryInfo().availMem;
    }

    public static String formatSize(long bytes) {
        return Formatter.formatFileSize(AppFacade.getContext(), bytes);
    }
}
