package ralritro;

import android.content.Context;
import android.os.storage.StorageManager;
import android.os.storage.StorageVolume;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The storage volumes of the device with their paths and kinds (StorageManager, API 30+; the
 * external storage directory before).
 */
public class MemoryInfo {

    public static class VolumeInfo {
        public enum VolumeType { PRIMARY, REMOVABLE, OTHER }

        public String path;
        public VolumeType type;

        public VolumeInfo(String path, VolumeType type) {
            this.path = path;
            this.type = type;
        }
    }

    public static List<VolumeInfo> getVolumes(Context context) {
        List<VolumeInfo> list = new ArrayList<>();
        StorageManager sm = (StorageManager) context.getSystemService(Context.STORAGE_SERVICE);
        if (sm != null && android.os.Build.VERSION.SDK_INT >= 30) {
            for (StorageVolume volume : sm.getStorageVolumes()) {
                File dir = volume.getDirectory();
                if (dir == null) {
                    continue;
                }
                VolumeInfo.VolumeType type = volume.isPrimary() ? VolumeInfo.VolumeType.PRIMARY
                        : volume.isRemovable() ? VolumeInfo.VolumeType.REMOVABLE : VolumeInfo.VolumeType.OTHER;
                list.add(new VolumeInfo(dir.getAbsolutePath(), type));
            }
        }
        if (list.isEmpty()) {
            list.add(new VolumeInfo(android.os.Environment.getExternalStorageDirectory().getAbsolutePath(), VolumeInfo.VolumeType.PRIMARY));
        }
        return list;
    }
}
