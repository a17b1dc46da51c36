/*
 * String-based path helpers for joining, canonicalizing and comparing paths, and for pulling out
 * file names, extensions, parent folder names and a volume name under a root. Most return null or
 * hand back the input when it is empty. joinPath and withTrailingSlash check the file system and
 * add a trailing slash only to existing directories. isSamePath compares canonical forms only when
 * both files exist.
 */
package ralritro;

import android.text.TextUtils;

import java.io.File;

public class FileUtils2 {
    public static String joinPath(String parent, String path) {
        // If either part is empty, the result is null. Otherwise exactly one slash joins them:
        // "/sdcard" and "/Download" become "/sdcard/Download", with a trailing slash added if that
        // is an existing directory.
        if (!TextUtils.isEmpty(parent) && !TextUtils.isEmpty(path)) {
            if (!parent.endsWith("/")) {
                parent = parent + "/";
            }
            if (path.startsWith("/")) {
                path = path.substring(1);
            }
            return withTrailingSlash(parent + path);
        }
        return null;
    }

    public static String getCanonicalPathOrNull(String path) {
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        File file = new File(path);
        // Nonexistent paths give null rather than a canonical form.
        if (!file.exists()) {
            return null;
        }
        try {
            return file.getCanonicalPath();
        } catch (Exception e) {
            return null;
        }
    }

    public static String getParentFolderName(String path) {
        String parent = new File(path).getParent();
        // 47 is '/'; returns the last segment of the parent, e.g. "/a/b/c.txt" gives "b".
        return parent.substring(parent.lastIndexOf(47) + 1);
    }

    public static String getFileExtension(String fileName) {
        if (fileName == null) {
            return null;
        }
        // Names ending in ".apk.1" count as apk. Otherwise the result is the text after the last
        // '.' (46), or the whole name when there is no dot; e.g. "x.tar.gz" gives "gz".
        if (fileName.endsWith(".apk.1")) {
            return "apk";
        }
        int lastIndexOf = fileName.lastIndexOf(46);
        return lastIndexOf != -1 ? fileName.substring(lastIndexOf + 1) : fileName;
    }

    public static String withTrailingSlash(String path) {
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        if ("/".equals(path)) {
            return path;
        }
        // Only existing directories get a trailing slash; files, missing paths and paths already
        // ending in '/' pass through.
        if (!new File(path).isDirectory() || path.endsWith("/")) {
            return path;
        }
        return path + "/";
    }

    public static boolean isSamePath(String first, String second) {
        if (TextUtils.isEmpty(first) || TextUtils.isEmpty(second)) {
            return false;
        }
        // Identical strings match without touching the file system; otherwise both must exist and
        // resolve to the same canonical path.
        if (first.equals(second)) {
            return true;
        }
        String canonicalFirst = getCanonicalPathOrNull(first);
        String canonicalSecond = getCanonicalPathOrNull(second);
        return !TextUtils.isEmpty(canonicalFirst) && !TextUtils.isEmpty(canonicalSecond) && canonicalFirst.equals(canonicalSecond);
    }

    public static String getVolumeName(String path, String rootPath) {
        // Returns the first segment after rootPath: "/root/EXT/a" with root "/root/" gives "EXT".
        // A path no longer than the root gives "SDCARD", as does a remainder with no '/' or with
        // '/' at its start.
        if (path.length() <= rootPath.length()) {
            return "SDCARD";
        }
        String relative = path.substring(rootPath.length());
        int indexOf = relative.indexOf(47);
        return indexOf <= 0 ? "SDCARD" : relative.substring(0, indexOf);
    }

    public static String getFileName(String path) {
        if (TextUtils.isEmpty(path)) {
            return path;
        }
        int lastIndexOf = path.lastIndexOf(47);
        // A path with no '/' or only a leading one comes back whole, as does one ending in '/'.
        if (lastIndexOf <= 0) {
            return path;
        }
        int start = lastIndexOf + 1;
        return start >= path.length() ? path : path.substring(start);
    }

    public static String getParentDirectoryName(File file) {
        String parent = file.getParent();
        return parent.substring(parent.lastIndexOf(47) + 1);
    }
}
