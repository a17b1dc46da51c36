package ralritro;

import android.app.ActivityManager;
import android.content.Context;

public class MemoryStats {
    public long totalMemory = -1;   // 总内存
    public long availableMemory = -1;  // 可用内存

    public long diskTotal = -1, diskFree = -1;  // 磁盘信息
    public long externalAvailable = -1, externalTotal = -1; // SD卡信息

    /**
     * 获取内存状态信息
     *
     * @param context 上下文
     * @return 内存状态信息
     */
    public static MemoryStats readMemoryStats(Context context) {
        MemoryStats memoryStats = new MemoryStats();
        ActivityManager am;
        //获取系统内存状态，主要是两方面，memoryinfo.availmem是当前系统的可用内存
        //memoryinfo.totalMem是总内存大小
        if (MemInfoReader.supportsTotalMem
                && (am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)) != null) {
            // 获取系统内存信息
            ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
            am.getMemoryInfo(memoryInfo);
            //getMemoryInfo()用于获取到当前设备系统的内存信息。
            memoryStats.totalMemory = memoryInfo.totalMem;
            memoryStats.availableMemory = memoryInfo.availMem;
        } else {
            long[] mem = MemInfoReader.readMemInfo();
            memoryStats.totalMemory = mem[0];
            memoryStats.availableMemory = mem[1];
        }
        // 获取系统磁盘信息
        memoryStats.diskTotal = VolumeInfo.getTotalStorage();
        memoryStats.diskFree = VolumeInfo.getFreeSpace();
        long[] extSpace = MemInfoReader.getExternalStorageSize(context);
        if (extSpace != null) {
            memoryStats.externalTotal = extSpace[0];
            memoryStats.externalAvailable = extSpace[1];
        }
        return memoryStats;
    }

    public long getExternalTotal() {
        return externalTotal;
    }

    public long getAvailableMemory() {
        return availableMemory;
    }

    public long getDiskFree() {
        return diskFree;
    }

    public long getDiskTotal() {
        return diskTotal;
    }

    public long getExternalAvailable() {
        return externalAvailable;
    }

    public long getTotalMemory() {
        return totalMemory;
    }
}
