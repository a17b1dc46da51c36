/*
 * Provides null-tolerant helpers for splitting a path string into its name and extension. Both '/'
 * and '\\' are treated as separators on every platform. The platform separator is recorded only in
 * separatorChar. Helpers return null, -1 or false for a null path. getName and isExtension also
 * reject any path that contains a NUL character.
 */
package ralritro;

import java.io.File;

public class FileNameUtils2 {
    static {
        Character.toString('.');
        separatorChar = File.separatorChar;
        isWindowsSeparator();
    }

    /**
     * Assigned in the static block above from File.separatorChar.
     */
    public static final char separatorChar;

    public static boolean isWindowsSeparator() {
        // The value 92 is the char code of a backslash.
        return separatorChar == 92;
    }

    /**
     * For example, "a/b.txt" gives "txt". "dir.d/file" gives "" because its only dot comes before
     * the last separator.
     */
    public static String getExtension(String src) {
        if (src == null) {
            return null;
        } else {
            int index = indexOfExtension(src);
            return index == -1 ? "" : src.substring(index + 1);
        }
    }

    public static int indexOfExtension(String filename) {
        if (filename == null) {
            return -1;
        } else {
            // The value 46 is '.'. A dot that sits before the last separator belongs to a
            // directory name and is ignored.
            int extensionPos = filename.lastIndexOf(46);
            int lastSeparator = indexOfLastSeparator(filename);
            return lastSeparator > extensionPos ? -1 : extensionPos;
        }
    }

    public static String getName(String filename) {
        if (filename == null) {
            return null;
        } else {
            checkNoNullByte(filename);
            int index = indexOfLastSeparator(filename);
            return filename.substring(index + 1);
        }
    }

    public static int indexOfLastSeparator(String filename) {
        if (filename == null) {
            return -1;
        } else {
            // The values 47 and 92 are '/' and '\\'. Taking the larger index finds the last
            // separator of either kind. The result is -1 when neither is present.
            int lastUnixPos = filename.lastIndexOf(47);
            int lastWindowsPos = filename.lastIndexOf(92);
            return Math.max(lastUnixPos, lastWindowsPos);
        }
    }

    public static void checkNoNullByte(String path) {
        int length = path.length();

        for (int i = 0; i < length; ++i) {
            if (path.charAt(i) == 0) {
                throw new IllegalArgumentException("Null byte present in file/path name. There are no known legitimate use cases for such data, but several injection attacks may use it");
            }
        }

    }

    public static boolean isExtension(String filename, String extension) {
        if (filename == null) {
            return false;
        } else {
            checkNoNullByte(filename);
            // A null or empty extension asks whether the name has no extension at all. Otherwise
            // the comparison is exact and case-sensitive.
            if (extension != null && !extension.isEmpty()) {
                String fileExt = getExtension(filename);
                return fileExt.equals(extension);
            } else {
                return indexOfExtension(filename) == -1;
            }
        }
    }
}
