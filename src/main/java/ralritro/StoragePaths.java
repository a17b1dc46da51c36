package ralritro;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/** Root of the primary storage volume, ending with a separator (files the app writes go below it). */
public class StoragePaths {
    public static StoragePaths instance;
    public final String rootPath;

    public StoragePaths(Context context) {
        StorageVolumes.VolumeInfo volume = StorageVolumes.getPrimaryVolume(context);
        String path = volume != null ? volume.path : Environment.getExternalStorageDirectory().getAbsolutePath();
        rootPath = path.endsWith(File.separator) ? path : path + File.separator;
    }

    public static synchronized StoragePaths getInstance(Context context) {
        if (instance == null) {
            instance = new StoragePaths(context);
        }
        return instance;
    }
}
