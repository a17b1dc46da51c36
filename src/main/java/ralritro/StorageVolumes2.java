/*
 * Collects the root paths of mounted storage volumes. The primary external storage, when mounted,
 * is placed first, followed by the other mounted volumes found through hidden StorageManager
 * methods called by reflection. Every kept path goes through the same canonicalPath and
 * ensureTrailingSlash steps and is passed to StorageProbe.probe, so paths can be compared by plain
 * string equality. The reflective lookups run only once per process, under a class lock, and the
 * results are cached in static fields.
 */
package ralritro;

import android.content.Context;
import android.os.Environment;
import android.os.storage.StorageManager;
import android.text.TextUtils;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class StorageVolumes2 {
    /**
     * Set true after the first lookup attempt even when it fails, so failed lookups are never
     * retried.
     */
    public static boolean initialized = false;
    /**
     * Stays null if its lookup threw; the callers check for this and return null.
     */
    public static Method volumeStateMethod;
    public static Method volumePathsMethod;

    /**
     * Holds a path after canonicalPath and ensureTrailingSlash have been applied.
     */
    public static final class VolumeInfo {
        public String path;
    }

    /**
     * Never returns null; the list is empty when no volume qualifies.
     */
    public static List<VolumeInfo> getAllVolumes(Context context) {
        List<VolumeInfo> result = new ArrayList<>();


        List<VolumeInfo> mountedVolumes = getMountedVolumes(context);
        VolumeInfo primary = null;

        boolean isExternalVolumeMounted = false;

        String strExternalStoragePath = null;

        String strExternalStorageState = null;

        File externalStorageDirectory;

        if ((externalStorageDirectory = Environment.getExternalStorageDirectory()) != null) {

            strExternalStoragePath = externalStorageDirectory.getAbsolutePath();

            strExternalStorageState = Environment.getExternalStorageState();

        }

        if (strExternalStoragePath != null && strExternalStorageState != null) {

            if (strExternalStorageState.equals(Environment.MEDIA_MOUNTED)) {

                // 外置存储卡已挂载

                isExternalVolumeMounted = true;

            }

        }

        // The primary volume is dropped if either formatting step returns an empty string.
        if (isExternalVolumeMounted) {
            primary = new VolumeInfo();
            primary.path = strExternalStoragePath;
            String canonical = FilePathUtils2.canonicalPath(primary.path);
            if (!TextUtils.isEmpty(canonical)) {
                String formatted = FilePathUtils2.ensureTrailingSlash(canonical);
                if (!TextUtils.isEmpty(formatted)) {
                    primary.path = formatted;
                    StorageProbe.probe(formatted);
                } else {
                    primary = null;
                }
            } else {
                primary = null;
            }
        }

        // Example: with the primary volume P and mounted volumes A and B, where A's formatted path
        // equals P's, the result is P followed by B.
        if (primary != null && mountedVolumes != null && !mountedVolumes.isEmpty()) {
            result.add(primary);
            for (VolumeInfo info : mountedVolumes) {
                if (!info.path.equals(primary.path)) {
                    result.add(info);
                }
            }
        } else {
            // When the primary volume or the mounted list is missing, whichever exists is used; if
            // both are missing the list stays empty.
            if (primary != null) {
                result.add(primary);
            }
            if (mountedVolumes != null && !mountedVolumes.isEmpty()) {
                result.addAll(mountedVolumes);
            }
        }

        return result;
    }

    /**
     * Returns null when the context, the storage service or the reflection is unavailable, and an
     * empty list when none of the volumes is mounted.
     */
    public static List<VolumeInfo> getMountedVolumes(Context context) {
        if (context == null) {
            return null;
        }

        StorageManager storageManager = (StorageManager) context.getSystemService(Context.STORAGE_SERVICE);
        if (storageManager == null) {
            return null;
        }

        synchronized (StorageVolumes2.class) {
            if (!initialized) {
                try {
                    // All three lookups share one try block, so if an earlier getMethod throws,
                    // the later handles stay null.
                    Method getVolumeListMethod = storageManager.getClass().getMethod("getVolumeList");
                    getVolumeListMethod.setAccessible(true);

                    volumePathsMethod = storageManager.getClass().getMethod("getVolumePaths");
                    volumePathsMethod.setAccessible(true);

                    volumeStateMethod = storageManager.getClass().getMethod("getVolumeState", String.class);
                    volumeStateMethod.setAccessible(true);
                } catch (Exception ignored) {}

                // Set outside the try so that a failed lookup still counts as done.
                initialized = true;
            }
        }

        if (volumePathsMethod == null) {
            return null;
        }

        String[] paths = null;
        try {
            paths = (String[]) volumePathsMethod.invoke(storageManager);
        } catch (Exception ignored) {}
        if (paths == null) {
            return null;
        }

        // The state method is needed for every path, so without it no path can be accepted.
        if (volumeStateMethod == null) {
            return null;
        }

        List<VolumeInfo> result = new ArrayList<>();

        // Empty paths are skipped. Only volumes in the MEDIA_MOUNTED state whose formatted path is
        // non-empty are kept. An exception for one path skips only that path, not the rest of the
        // loop.
        for (String path : paths) {
            if (TextUtils.isEmpty(path)) {
                continue;
            }

            try {
                String state = (String) volumeStateMethod.invoke(storageManager, path);
                if (Environment.MEDIA_MOUNTED.equals(state)) {
                    VolumeInfo volume = new VolumeInfo();
                    volume.path = path;
                    String canonical = FilePathUtils2.canonicalPath(volume.path);
                    if (!TextUtils.isEmpty(canonical)) {
                        String formatted = FilePathUtils2.ensureTrailingSlash(canonical);
                        if (!TextUtils.isEmpty(formatted)) {
                            volume.path = formatted;
                            StorageProbe.probe(formatted);
                            result.add(volume);
                        }
                    }
                }
            } catch (Exception ignored) {}
        }

        return result;
    }
}
