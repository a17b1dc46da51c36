package ralritro;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;
import android.text.TextUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Scans for log files on external storage.
 */
public class LogFileScanner {

    /**
     * Scan external storage for .log files.
     *
     * @param context  application context
     * @param basePath base directory path to scan
     * @param registry task registry for tracking
     * @param stopped  when true, stop after the first row and skip the registry
     * @param callback progress callback
     * @return list of found log files, or null
     */
    public static List<AppItem> scanLogFiles(Context context, String basePath,
                                              TaskRegistry registry, boolean stopped,
                                              ReportCallback callback) {
        if (basePath == null) return null;

        List<AppItem> results = new ArrayList<>();
        String[] projection = {"_data"};
        String whereClause = "(mime_type IS NOT NULL OR _size != 0)  AND (((_data LIKE '" +
                basePath + "%')) AND ( (replace(_data, rtrim(_data, replace(_data, '/', '')), '') " +
                " LIKE '%.log%') ))";
        String androidPath = basePath + "Android/data/";

        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(
                    MediaStore.Files.getContentUri("external"),
                    projection, whereClause, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    int colIdx = cursor.getColumnIndex("_data");
                    String filePath = cursor.getString(colIdx);
                    AppItem item = new AppItem();
                    item.depth = 6;
                    item.parentPath = basePath;
                    item.expanded = true;
                    item.visible = true;
                    item.enabled = true;

                    if (!TextUtils.isEmpty(filePath) || filePath.startsWith(androidPath)) {
                        File file = new File(filePath);
                        if (file.exists()) {
                            item.versionName = filePath;
                            item.fileSize = file.length();
                            results.add(item);
                            if (callback != null) {
                                callback.report(item.versionName, item.fileSize,
                                        item.depth, item.description, item.order);
                            }
                        }
                    }
                } while (cursor.moveToNext() && !stopped);
            }
        } catch (Throwable e) {
            // ignore
        } finally {
            if (cursor != null) {
                try { cursor.close(); } catch (Throwable ignored) {}
            }
        }

        if (!stopped) {
            registry.runningTasks.addAll(results);
        }
        return results;
    }
}
