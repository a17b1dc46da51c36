/*
 * Deletes every entry yielded by a FileWalks walker over a file tree and reports whether every
 * deletion held.
 */
package ralritro;

import java.io.File;
import java.util.Iterator;

public class FileDeleter extends FileWalks {

    public static final String getBaseName(File file) {
        return StringSplitter.replace(file.getName(), '.', "");
    }

    /**
     * Deletes a file recursively.
     *
     * @return {@code true} if the file has been successfully deleted
     */
    public static final boolean deleteRecursively(File file) {
        Iterator<File> iterator = FileWalks.createBottomUpWalker(file).iterator();

        boolean success = true;
        boolean next = iterator.hasNext();

        while (next) {
            File file1 = iterator.next();

            boolean success2;
            // A failure counts only when delete returns false and the file still exists, so
            // entries already gone are not failures. Once success is false it stays false, but the
            // loop keeps deleting the rest.
            if (!file1.delete() &&  file1.exists()) {
                success2 = false;
            } else {
                success2 = success;
            }
            success = success2;

            next = iterator.hasNext();
        }

        return success;
    }

}
