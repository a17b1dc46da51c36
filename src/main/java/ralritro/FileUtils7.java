package ralritro;

import java.io.File;

public final class FileUtils7 {

    /**
     * Returns the size of the specified file.
     * 
     * @return the number of bytes or {@code -1} if unable to get a size.
     */
    public static long getFileSize(String path) {
        if (path != null && path.trim().length() > 0) {
            File file = new File(path);
            if (file.exists() && file.isFile()) {
                // valid file
                return file.length();
            } else {
                // unknown file size
                return -1;
            }
        } else {
            // unknown file size
            return -1;
        }

    }

    /**
     * Returns the file modified date
     */
    public static long getLastModified(String path) {
        if (path != null && path.trim().length() > 0) {
            File file = new File(path);
            long lastModified = file.lastModified();
            return lastModified;
        } else {
            // unknown file date
            return -1;
        }
    }
}
