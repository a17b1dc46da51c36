package ralritro;

import android.os.StatFs;

import com.miletix.guard.StringFog;

public final class StorageStats2 {

    public static final StorageInfo getStorageInfo(String path) {
        StatFs statFs = null;
        StringFog.decode("");
        try {
            statFs = new StatFs(path);
        } catch (Exception e) {
        }
        if (statFs == null) {
            return new StorageInfo(0L, 0L, 0L, path);
        }
        long blockSizeLong = statFs.getBlockSizeLong();
        long totalBytes = statFs.getBlockCountLong() * blockSizeLong;
        long availableBytes = statFs.getAvailableBlocksLong() * blockSizeLong;
        return new StorageInfo(totalBytes, totalBytes - availableBytes, availableBytes, path);
    }
}
