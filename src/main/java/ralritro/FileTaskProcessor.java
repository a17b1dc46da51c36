/*
 * Checks local files against their expected hashes and schedules downloads for any that fail.
 * verifyAndEnqueue hashes each entry's file; verified entries are broadcast, logged and saved
 * together through TaskStore, while the rest go to start, which adds a FileDownloadTask to the
 * shared TaskManager tasks map and executor keyed by source path. With restart set, stop first
 * removes any existing task for that path, deleting its files, so start will create a fresh one.
 */
package ralritro;

import android.os.SystemClock;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class FileTaskProcessor {
    public static final FileTaskProcessor INSTANCE = new FileTaskProcessor();

    /**
     * A null or empty list does nothing; otherwise TaskStore receives only the entries whose
     * hashes matched.
     */
    public static void verifyAndEnqueue(List<FileEntry> list, boolean restart) {
        if (list != null && !list.isEmpty()) {
            ArrayList arrayList = new ArrayList();
            Iterator it = list.iterator();
            while (it.hasNext()) {
                FileEntry fileEntry = (FileEntry) it.next();
                File file = fileEntry.getFile();
                boolean verified = false;
                if (file.exists()) {
                    verified = ObjectUtils.safeEquals((Object) fileEntry.hash, (Object) DigestUtils.hashFile(file));
                }
                // Missing or mismatching files are downloaded again
                if (!verified) {
                    TempFileHolder tempFileHolder = new TempFileHolder(fileEntry);
                    if (restart) {
                        FileTaskProcessor.stop(TaskManager.Companion.getInstance(), tempFileHolder.source.path);
                    }
                    start(TaskManager.Companion.getInstance(), tempFileHolder, new FileTaskCallback(fileEntry));
                } else {
                    arrayList.add(fileEntry);
                    BroadcastHub.sendStringBroadcast(fileEntry.path);
                    // Logs elapsed time since the entry's startTime using the monotonic
                    // elapsedRealtime clock.
                    EventLogger6.logFunctionCall(fileEntry.path, fileEntry.hash, SystemClock.elapsedRealtime() - fileEntry.startTime, 3);
                }
            }
            TaskStore.updateAll(arrayList);
        }
    }

    private static void start(TaskManager manager, TempFileHolder holder, Listener2 listener) {
        String path = holder.source.path;
        Object obj = manager.tasks.get(path);
        // An existing task for the same path is left running, so duplicate paths start one
        // download.
        if (((FileDownloadTask) obj) == null) {
            FileDownloadTask task = new FileDownloadTask(holder, listener);
            manager.executor.execute(task);
            manager.tasks.put(path, task);
        }
    }

    private static void stop(TaskManager manager, String path) {
        synchronized (TaskManager.LOCK) {
            Object obj = manager.tasks.get(path);
            if (((FileDownloadTask) obj) != null) {
                FileDownloadTask task = (FileDownloadTask) obj;
                if (task.status.get() != 16) {
                    task.setStatus(16);
                }
                TempFileHolder holder = task.holder;
                File file = holder.source.getFile();
                if (file.exists()) {
                    file.delete();
                }
                if (holder.tempFile.exists()) {
                    holder.tempFile.delete();
                }
                // Removing the entry is what lets start schedule a new task for this path.
                manager.tasks.remove(path);
            }
        }
    }
}
