/*
 * Static helpers for file paths and storage sizes, each working on its own input with no shared
 * state. The path helpers split a path string at '/' or '.' or ask java.io.File about the file
 * system, and they give null, an empty string or the unchanged input for empty or unusable paths
 * instead of throwing. The two size helpers query device storage on API 26 and up, and round a
 * byte count up to a power-of-two step inside 1024-based units.
 */
package ralritro;

import android.annotation.TargetApi;
import android.app.usage.StorageStatsManager;
import android.content.Context;
import android.os.Build;
import android.os.storage.StorageManager;
import android.text.TextUtils;

import androidx.annotation.RequiresApi;

import com.miletix.guard.StringFog;

import java.io.File;

public class FileUtils6 {
    /**
     * Returns null for a null or empty path, returns the encoded separator constant unchanged, and
     * adds that constant to paths that exist as directories and do not already end with it; files
     * and missing paths come back as given.
     */
    public static String normalizeDirectoryPath(String path) {
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        if (StringFog.brteqbvgw("GQ==").equals(path)) {
            return path;
        }
        return new File(path).isDirectory() && !path.endsWith(StringFog.brteqbvgw("GQ==")) ? path + StringFog.brteqbvgw("GQ==") : path;
    }

    public static String getFileName(String path) {
        if (TextUtils.isEmpty(path)) {
            return path;
        }
        // With index 0 or no slash the whole path is returned, so "/a" stays "/a"; a trailing
        // slash, as in "a/", also returns the input, while "a/b.txt" gives "b.txt".
        int index = path.lastIndexOf('/');
        if (index <= 0) {
            return path;
        }
        if (index + 1 >= path.length()) {
            return path;
        }
        return path.substring(index + 1);
    }

    /**
     * 判断path是否存在
     * @return 返回正则路径 如果为null 表示文件不存在
     */
    public static String getCanonicalPathOrNull(String path) {
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        File file = new File(path);
        if (!file.exists()) {
            return null;
        }
        try {
            // getCanonicalPath resolves "." and ".." segments and symbolic links, and any
            // exception it throws is turned into null, just like a missing file.
            return file.getCanonicalPath();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Returns the last part of the parent directory with its leading slash kept:
     * "/sdcard/Download/a.txt" has parent "/sdcard/Download" and gives "/Download"; an empty path,
     * or one with no parent, gives "".
     */
    public static String getParentPathSuffix(String path) {
        if (TextUtils.isEmpty(path)) {
            return "";
        }
        String p = new File(path).getParent();
        if (p == null) {
            return "";
        }
        return p.substring(p.lastIndexOf('/'));
    }

    /**
     * Takes the text after the last dot: "a.tar.gz" gives "gz" and "file." gives ""; a string with
     * no dot is returned whole, not as an empty extension.
     */
    public static String getExtension(String uri) {
        if (uri == null) {
            return null;
        }

        int dot = uri.lastIndexOf(".");
        if (dot >= 0) {
            return uri.substring(dot + 1);
        } else {
            return uri;
        }
    }

    /**
     * Returns the parent directory's own name without slashes: "/a/b/c.txt" gives "b"; a path with
     * no parent gives null.
     */
    public static String getParentName(String path) {
        String p = new File(path).getParent();
        if (p == null) {
            return null;
        }
        return p.substring(p.lastIndexOf('/') + 1);
    }

    @TargetApi(26)
    public static long getTotalStorageBytes(final Context context) {
        try {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                return 0L;
            }
            StorageStatsManager storageStatsManager =
                    context.getSystemService(StorageStatsManager.class);
            return storageStatsManager.getTotalBytes(StorageManager.UUID_DEFAULT);
        } catch (Throwable sThrowable) {
            return 0L;
        }
    }

    // Rounds up to the next power of two from 1 to 512 within the current 1024-based unit
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
    public static long roundUpToBinaryUnit(long size) {
        // Walks value through 1, 2, 4 up to 512 within each unit and moves unit up by 1024 once
        // value passes 512; for size 1500 it tries 1 to 512, then 1024 and 2048, returning 2048,
        // and any size of 1 or less returns 1.
        long value = 1L;
        long unit = 1L;
        while (true) {
            long rounded = value * unit;
            if (rounded >= size) {
                return rounded;
            }
            value += value;
            if (value > 512L) {
                unit <<= 10;
                value = 1L;
            }
        }
    }
}
