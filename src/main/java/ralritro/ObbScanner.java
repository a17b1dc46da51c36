package ralritro;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;

/**
 * The OBB stage of the media-scan thread: game data folders under Android/obb/ of the root whose
 * package is no longer installed. Each one goes into finishedTasks as a type-11 child (its folder
 * in packageName, as the type-11 clean reads it) with its size, and is reported to the callback.
 */
public final class ObbScanner {

    public static void scanObbFiles(Context context, String rootPath, TaskRegistry result, boolean cancelled,
                                    RubbishScanner.BatchCallback callback) {
        if (cancelled || TextUtils.isEmpty(rootPath) || result == null) {
            return;
        }
        File[] dirs = new File(FileUtils2.withTrailingSlash(rootPath) + "Android/obb").listFiles();
        if (dirs == null) {
            return;
        }
        for (File dir : dirs) {
            if (SdcardScanner.isCancelled()) {
                return;
            }
            if (!dir.isDirectory() || InstalledAppChecker.isPackageInstalled(context, dir.getName())) {
                continue;
            }
            long size = StorageFileUtils.sizeOfPath(dir.getAbsolutePath());
            if (size <= 0) {
                continue;
            }
            AppItem item = new AppItem();
            item.depth = 11;
            item.enabled = false;
            item.visible = false;
            item.expanded = true;
            item.packageName = dir.getAbsolutePath();
            item.versionName = dir.getAbsolutePath();
            item.parentPath = rootPath;
            item.description = dir.getName();
            item.totalSize = size;
            item.size = dir.lastModified();
            result.finishedTasks.add(item);
            if (callback != null) {
                callback.report(item.versionName, item.totalSize, item.depth, item.description, item.order);
            }
        }
    }
}
