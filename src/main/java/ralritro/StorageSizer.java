package ralritro;

import android.app.usage.StorageStatsManager;
import android.content.Context;
import android.os.Build;
import android.os.storage.StorageManager;
import android.os.storage.StorageVolume;

import androidx.annotation.RequiresApi;

import com.miletix.guard.StringFog;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;
import java.util.UUID;

public class StorageSizer {

    public SpaceInfo getStorageInfo(Context context) {
        SpaceInfo storageInfo = new SpaceInfo();

        SpaceInfo app = getAppStorage(context);
        SpaceInfo total = getVolumeStorage(context);

        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N) {
            storageInfo.free = app.total - total.total;
        } else {
            storageInfo.free = total.free;
        }
        
        storageInfo.total = app.total;
        storageInfo.used = app.used;

        return storageInfo;
    }

    public final SpaceInfo getAppStorage(Context context) {
        SpaceInfo storageInfo = new SpaceInfo();

        List<StorageVolumes.VolumeInfo> volumes = StorageVolumes.getAllVolumes(context);

        if (null != volumes && !volumes.isEmpty()) {

            for (StorageVolumes.VolumeInfo volume : volumes) {

                if (volume.type == 1) {
                    StorageVolumes.VolumeInfo primary = null;
                    try {
                        primary = StorageVolumes.getPrimaryVolume(context);

                    } catch (Exception ignore) {
                    }

                    if (null != primary && null != primary.pathInfo) {

                        long total;

                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                            total = new android.os.StatFs(primary.pathInfo.path).getTotalBytes();
                        } else {
                            total = StorageUtils.getTotalStorageBytes(context);
                        }

                        storageInfo.used = total - primary.pathInfo.baseBytes;
                        storageInfo.total = total;
                    }
                }
            }
        }

        return storageInfo;
    }

    public final SpaceInfo getVolumeStorage(Context context) {
        SpaceInfo storageInfo = new SpaceInfo();

        long total = 0;
        long free = 0;
        long used = 0;

        StorageManager sm = (StorageManager) context.getSystemService(StringFog.brteqbvgw(""));

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            try {
                Method mMethodGetVolumes = StorageManager.class.getDeclaredMethod(StringFog.brteqbvgw(""));

                StorageVolume[] volumes = (StorageVolume[]) mMethodGetVolumes.invoke(sm);

                if (null != volumes) {
                    // looked up once on the first volume and reused for the rest
                    Method mGetPathFileMethod = null;
                    long usable = 0;
                    for (StorageVolume volume : volumes) {
                        if (mGetPathFileMethod == null) {
                            mGetPathFileMethod = volume.getClass().getDeclaredMethod(StringFog.brteqbvgw(""));
                        }
                        File file = (File) mGetPathFileMethod.invoke(volume);

                        total += file.getTotalSpace();
                        usable += file.getUsableSpace();
                    }

                    used = total - usable;
                }

            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }

        } else {
            try {
                Method volumes = StorageManager.class.getDeclaredMethod(StringFog.brteqbvgw(""));
                List<Object> storageVolumeList = (List<Object>) volumes.invoke(sm);

                // not reset per volume: a size found earlier carries over to the next one
                long nTotal = 0;

                for (Object obj : storageVolumeList) {
                    int type = obj.getClass().getField(StringFog.brteqbvgw("")).getInt(obj);
                    if (type == 1) {

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            String uuid = (String) obj.getClass().getDeclaredMethod(StringFog.brteqbvgw("")).invoke(obj);
                            long size = getTotalBytes2(context, uuid);

                            nTotal = (long) size;

                        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
                            Method getPrimaryVolumeSize = StorageManager.class.getMethod(StringFog.brteqbvgw(""));
                            nTotal = (long) getPrimaryVolumeSize.invoke(sm);
                        }

                        boolean isPrimary = (boolean) obj.getClass().getDeclaredMethod(StringFog.brteqbvgw("")).invoke(obj);
                        if (isPrimary) {
                            File directory = (File) obj.getClass().getDeclaredMethod(StringFog.brteqbvgw("")).invoke(obj);

                            long nFree;
                            if (nTotal != 0) {
                                nFree = nTotal - directory.getTotalSpace();
                            } else {
                                nTotal = directory.getTotalSpace();
                                nFree = 0;
                            }

                            total += nTotal;
                            free = nFree;
                            used += (nTotal - directory.getFreeSpace());
                        }
                    }
                }
            } catch (SecurityException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        storageInfo.total = total;
        storageInfo.free = free;
        storageInfo.used = used;

        return storageInfo;
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    public final long getTotalBytes2(Context context, String uuid) {
        try {
            UUID storageUuid = uuid == null ? StorageManager.UUID_DEFAULT : UUID.fromString(uuid);
            StorageStatsManager manager = context.getSystemService(StorageStatsManager.class);
            return manager.getTotalBytes(storageUuid);
        } catch (NoSuchFieldError | NoClassDefFoundError | NullPointerException | IOException e) {
            e.printStackTrace();
        }
        return -1;
    }

    public static class SpaceInfo {
        public long total;

        public long used;

        public long free;
    }
}
