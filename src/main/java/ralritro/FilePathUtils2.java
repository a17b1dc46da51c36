package ralritro;

import android.text.TextUtils;

import java.io.File;

public final class FilePathUtils2 {
    public static String canonicalPath(String path) {
        if (TextUtils.isEmpty(path)) return null;
        File file = new File(path);
        if (!file.exists()) return null;
        try {
            return file.getCanonicalPath();
        } catch (Exception e) {
            return null;
        }
    }

    public static String ensureTrailingSlash(String path) {
        if (TextUtils.isEmpty(path)) return null;
        if ("/".equals(path)) return path;
        File file = new File(path);
        if (file.isDirectory() && !path.endsWith("/")) {
            return path + "/";
        }
        return path;
    }
}
