package ralritro;

import android.content.Context;

import java.io.File;

/* Folders of the crash logs: private logs, the export folder, the app cache. */
public class StorageDirs {
    private static final long STALE_MS = 7L * 24 * 60 * 60 * 1000;

    public static File getPrivateDir(Context context) {
        File dir = new File(context.getFilesDir(), "crash_logs");
        dir.mkdirs();
        return dir;
    }

    /* The export folder (app-specific external storage when present); create makes it exist. */
    public static File getExportDir(Context context, boolean create) {
        File base = context.getExternalFilesDir(null);
        File dir = new File(base != null ? base : context.getFilesDir(), "crash_export");
        if (create) {
            dir.mkdirs();
        }
        return dir;
    }

    public static File getAppCacheDir(Context context) {
        return context.getCacheDir();
    }

    /* Deletes private logs older than seven days. */
    public static void deleteStaleFiles(Context context) {
        File[] files = getPrivateDir(context).listFiles();
        if (files == null) {
            return;
        }
        long now = System.currentTimeMillis();
        for (File file : files) {
            if (now - file.lastModified() > STALE_MS) {
                file.delete();
            }
        }
    }

    /* Deletes everything in the export folder. */
    public static void clearAll(Context context) {
        deleteTree(getExportDir(context, false));
    }

    private static void deleteTree(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteTree(child);
            }
        }
        file.delete();
    }
}
