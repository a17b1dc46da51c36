package ralritro;

import android.os.StatFs;

public final class StorageProbe {

    public static final class StorageInfo {

    }
    

    public static StorageInfo probe(String path) {
        StatFs statFs = new StatFs(path);
        statFs.getBlockSizeLong();
        statFs.getBlockCountLong();
        statFs.getAvailableBlocksLong();

        return new StorageInfo();
    }
    
}
