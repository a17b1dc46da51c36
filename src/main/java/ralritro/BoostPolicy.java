package ralritro;

import android.app.ActivityManager;
import android.content.Context;

/**
 * The memory state a boost starts from; the result compares against it.
 */
public final class BoostPolicy {
    public final long availBefore;
    public final long totalMemory;
    public final long startTime;

    public BoostPolicy(long availBefore, long totalMemory, long startTime) {
        this.availBefore = availBefore;
        this.totalMemory = totalMemory;
        this.startTime = startTime;
    }

    public static BoostPolicy fromContext(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        am.getMemoryInfo(info);
        return new BoostPolicy(info.availMem, info.totalMem, System.currentTimeMillis());
    }
}
