/*
 * Lists mounted storage volumes as paths. The primary volume comes from Environment, and the
 * others come from StorageManager's hidden getVolumePaths and getVolumeState methods, reached by
 * reflection. Every path is turned into its canonical form with a trailing slash before use, which
 * lets getAllVolumes drop volumes whose path equals the primary's. The reflected Method objects
 * are looked up once and kept in static fields shared by all callers.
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

public class StorageVolumes {

    /**
     * type is 1 for the primary volume, 2 for a volume found by reflection, and -1 when unset.
     */
    public static class VolumeInfo {

        public String path;

        public int type = -1;

        public VolumePathInfo.VolumeRef pathInfo = null;
    }

    /**
     * 将主存储卷放在第一个位置，其后为路径与之不同的其他存储卷
     */
    public static List<VolumeInfo> getAllVolumes(Context context) {
        List<VolumeInfo> list2 = getSecondaryVolumes(context);
        VolumeInfo primaryVolume = getPrimaryVolume(context);
        ArrayList<VolumeInfo> arrayList = new ArrayList<VolumeInfo>();
        // When either source is missing or empty, the result is whatever exists, primary first,
        // with no duplicate check.
        if (primaryVolume == null || list2 == null || list2.isEmpty()) {
            if (primaryVolume != null) {
                arrayList.add(primaryVolume);
            }
            if (!(list2 == null || list2.isEmpty())) {
                arrayList.addAll(list2);
            }
            return arrayList;
        }
        arrayList.add(primaryVolume);
        for (VolumeInfo volumeInfo : list2) {
            // Both paths were normalized the same way, so e.g. a secondary "/storage/emulated/0/"
            // is skipped when the primary is "/storage/emulated/0/".
            if (!volumeInfo.path.equals(primaryVolume.path)) {
                arrayList.add(volumeInfo);
            }
        }
        return arrayList;
    }

    public static VolumeInfo getPrimaryVolume(Context context) {
        try {
            File externalStorageDirectory = Environment.getExternalStorageDirectory();
            if (externalStorageDirectory == null) {
                return null;
            }
            // Returns null unless the state is mounted and both the canonical path and its slashed
            // form are non-empty; any Throwable is printed and also gives null.
            if ("mounted".equals(Environment.getExternalStorageState())) {
                VolumeInfo volumeInfo = new VolumeInfo();
                volumeInfo.path = externalStorageDirectory.getAbsolutePath();
                volumeInfo.type = 1;
                String a2 = FileUtils2.getCanonicalPathOrNull(volumeInfo.path);
                if (!TextUtils.isEmpty(a2)) {
                    String b2 = FileUtils2.withTrailingSlash(a2);
                    if (!TextUtils.isEmpty(b2)) {
                        volumeInfo.path = b2;
                        volumeInfo.pathInfo = VolumePathInfo.fromPath(b2);
                        return volumeInfo;
                    }
                }
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
        return null;
    }

    /**
     * Set after the first lookup attempt even when that attempt failed, so the lookup is never
     * retried and methods that failed stay null.
     */
    public static boolean reflectionReady = false;
    public static Method getVolumePathsMethod = null;
    public static Method getVolumeStateMethod = null;

    /**
     * 通过反射调用 StorageManager 的隐藏接口，获取已挂载的存储卷
     */
    public static List<VolumeInfo> getSecondaryVolumes(Context context) {
        if (context == null) {
            return null;
        }
        StorageManager storageManager = (StorageManager) context.getSystemService(Context.STORAGE_SERVICE);
        if (storageManager == null) {
            return null;
        }
        // The class lock stops concurrent first calls from racing on the shared Method fields.
        synchronized (StorageVolumes.class) {
            if (!reflectionReady) {
                try {
                    // If getVolumeList is absent this throws before the other two are looked up,
                    // so both stay null and the method returns null.
                    Method getVolumeList = storageManager.getClass().getMethod("getVolumeList", new Class[0]);
                    getVolumeList.setAccessible(true);
                    getVolumePathsMethod = storageManager.getClass().getMethod("getVolumePaths", new Class[0]);
                    getVolumePathsMethod.setAccessible(true);
                    getVolumeStateMethod = storageManager.getClass().getMethod("getVolumeState", new Class[]{String.class});
                    getVolumeStateMethod.setAccessible(true);
                } catch (Exception e2) {
                }
                reflectionReady = true;
            }
        }
        if (getVolumePathsMethod == null) {
            return null;
        }
        // A failed invoke leaves strArr null, which also gives null rather than an empty list.
        String[] strArr = null;
        try {
            strArr = (String[]) getVolumePathsMethod.invoke(storageManager, new Object[0]);
        } catch (Exception e3) {
        }
        if (strArr != null) {
            for (int i = 0; i < strArr.length; i++) {
            }
            if (getVolumeStateMethod == null) {
                return null;
            }
            ArrayList<VolumeInfo> arrayList = new ArrayList<VolumeInfo>();
            for (int i2 = 0; i2 < strArr.length; i2++) {
                String str = strArr[i2];
                // Empty entries, unmounted volumes, paths that fail normalization and paths whose
                // state query throws are each skipped without stopping the loop, so the list can
                // come back empty.
                if (!TextUtils.isEmpty(str)) {
                    try {
                        if ("mounted".equals((String) getVolumeStateMethod.invoke(storageManager, new Object[]{str}))) {
                            VolumeInfo volumeInfo = new VolumeInfo();
                            volumeInfo.type = 2;
                            volumeInfo.path = str;
                            String a2 = FileUtils2.getCanonicalPathOrNull(volumeInfo.path);
                            if (!TextUtils.isEmpty(a2)) {
                                String b2 = FileUtils2.withTrailingSlash(a2);
                                if (!TextUtils.isEmpty(b2)) {
                                    volumeInfo.path = b2;
                                    volumeInfo.pathInfo = VolumePathInfo.fromPath(b2);
                                    arrayList.add(volumeInfo);
                                }
                            }
                        }
                    } catch (Exception e4) {
                    }
                }
            }
            return arrayList;
        }
        return null;
    }
}
