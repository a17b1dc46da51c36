package ralritro;

import android.content.Context;
import android.os.Environment;
import android.os.storage.StorageManager;
import android.text.TextUtils;

import com.miletix.guard.StringFog;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * 存储信息扫描,获取外部存储设备信息
 */
public final class StorageInfoScanner {
    public static final StorageInfoScanner instance = new StorageInfoScanner();

    //获取所有的存储信息
    public final List<RangeInfo> getAllInfos(Context context) {
        StringFog.decrypt("");
        List<RangeInfo> infos = new ArrayList<>();
        List<RangeInfo> scanStorageVolumes = scanStorageVolumes(context);
        RangeInfo externalStorageInfo = findExternalStorageInfo();
        if (externalStorageInfo != null) {
            infos.add(externalStorageInfo);
            for (RangeInfo info : scanStorageVolumes) {
                if (!ObjectUtils.isEqual(info.getTag(), externalStorageInfo.getTag())) {
                    infos.add(info);
                }
            }
        }
        return infos;
    }

    //通过StorageManager反射扫描存储卷
    public final List<RangeInfo> scanStorageVolumes(Context context) {
        StringFog.decrypt("");
        List<RangeInfo> infos = new ArrayList<>();
        Object storageService = context.getSystemService(StringFog.decrypt(""));
        if (storageService != null) {
            StorageManager storageManager = (StorageManager) storageService;
            try {
                Method method;
                method = storageManager.getClass().getMethod(StringFog.decrypt(""));
                method.setAccessible(true);
            } catch (Exception e) {
                return CollectionsKt.emptyList();
            }
            Method getStorageVolumesMethod = null;
            try {
                getStorageVolumesMethod = storageManager.getClass().getMethod(StringFog.decrypt(""));
                getStorageVolumesMethod.setAccessible(true);
            } catch (Exception e) {
                return CollectionsKt.emptyList();
            }
            Method getVolumeStateMethod;
            try {
                getVolumeStateMethod = storageManager.getClass().getMethod(StringFog.decrypt(""), String.class);
                getVolumeStateMethod.setAccessible(true);
            } catch (Exception e) {
                return CollectionsKt.emptyList();
            }

            String[] volumePaths;
            try {
                volumePaths = (String[]) getStorageVolumesMethod.invoke(storageManager);
                if (volumePaths == null) {
                    return infos;
                }
                for (String path : volumePaths) {
                    if (!TextUtils.isEmpty(path)) {
                        // 单个存储卷出错时跳过
                        try {
                            String state = (String) getVolumeStateMethod.invoke(storageManager, path);
                            if (ObjectUtils.isEqual(StringFog.decrypt(""), state)) {
                                //获取分区全路径
                                String canonicalPath = FileUtils6.getCanonicalPathOrNull(path);
                                if (canonicalPath != null && !TextUtils.isEmpty(canonicalPath)) {
                                    String parentPath = SafPathUtils.getParentPath(canonicalPath);
                                    if (parentPath != null && !TextUtils.isEmpty(parentPath)) {
                                        StorageInfo storageInfo = StorageStats2.getStorageInfo(parentPath);
                                        infos.add(new RangeInfo(storageInfo.getTotalBytes(), storageInfo.getFreeBytes(), storageInfo.getUsedBytes(), parentPath, 2));
                                    }
                                }
                            }
                        } catch (Exception e) {
                        }
                    }
                }
            } catch (Exception e) {
                return CollectionsKt.emptyList();
            }
        } else {
            throw new NullPointerException(StringFog.decrypt(""));

        }
        return infos;
    }

    //通过getExternalStorageDirectory扫描内部存储设备
    public final RangeInfo findExternalStorageInfo() {
        File externalStorageDirectory = Environment.getExternalStorageDirectory();
        if (externalStorageDirectory == null) {
            return null;
        }

        String state = Environment.getExternalStorageState();
        if (ObjectUtils.isEqual(StringFog.decrypt(""), state)) {
            //获取分区全路径
            String canonicalPath = FileUtils6.getCanonicalPathOrNull(externalStorageDirectory.getAbsolutePath());
            if (canonicalPath == null) {
                return null;
            }
            if (!TextUtils.isEmpty(canonicalPath)) {
                String parentPath = SafPathUtils.getParentPath(canonicalPath);
                if (parentPath == null) {
                    return null;
                }
                if (!TextUtils.isEmpty(parentPath)) {
                    StorageInfo storageInfo = StorageStats2.getStorageInfo(parentPath);
                    return new RangeInfo(storageInfo.getTotalBytes(), storageInfo.getFreeBytes(), storageInfo.getUsedBytes(), parentPath, 1);
                }
            }
        }
        return null;
    }
}
