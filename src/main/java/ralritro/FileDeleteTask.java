/*
 * For each file entry, passes its path to StorageFileUtils.collectDeletableUri with false and an
 * empty string, and returns null.
 */
package ralritro;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Callable that hands the path of each file entry to StorageFileUtils.
 */
public class FileDeleteTask implements Callable<Object> {

    public final List fileEntries;

    public FileDeleteTask(RubbishScanner scanner, List entries) {
        this.fileEntries = entries;
    }

    @Override
    public Object call() {
        Iterator iterator = fileEntries.iterator();

        while (iterator.hasNext()) {
            Object obj = iterator.next();
            // An element that is not a FileEntry throws ClassCastException and ends the loop.
            AppItem.FileEntry entry = (AppItem.FileEntry) obj;

            String path = entry.path;
            StorageFileUtils.collectDeletableUri(path, false, "");
        }
        return null;
    }
}
