/*
 * Runs one scan request for MediaCleaner on a background thread. It either reuses the cached
 * groups after pruning single-file groups, or starts a fresh SimilarPhotoScanner query whose
 * ScanCallback finishes the job. Either way, the cleaner's scanning flag is cleared at the end,
 * here directly or later by the callback.
 */
package ralritro;

import android.content.Context;

import java.util.concurrent.Callable;

public final class ScanTask implements Callable<Object> {
    public final MediaCleaner cleaner;
    public final double rescanInterval;
    public final Context context;

    public ScanTask(final MediaCleaner cleaner, final double rescanInterval, final Context context) {
        this.cleaner = cleaner;
        this.rescanInterval = rescanInterval;
        this.context = context;
    }

    @Override
    public final Object call() {
        // 扫描文件
        if (!MediaCleaner.needsRescan(this.cleaner, this.rescanInterval)) {
            // On the cached path, listeners get onGroupsChanged, then scanning is cleared before
            // onScanFinished, so a listener can call start again from onScanFinished.
            MediaCleaner.pruneGroups(this.cleaner);
            if (MediaCleaner.getListeners(this.cleaner) != null) {
                for (final MediaCleaner.CleanListener listener : MediaCleaner.getListeners(this.cleaner)) {
                    listener.onGroupsChanged(MediaCleaner.getGroups(this.cleaner));
                }
            }
            MediaCleaner.setScanning(this.cleaner, false);
            if (MediaCleaner.getListeners(this.cleaner) != null) {
                for (final MediaCleaner.CleanListener listener2 : MediaCleaner.getListeners(this.cleaner)) {
                    listener2.onScanFinished(MediaCleaner.getGroups(this.cleaner));
                }
            }
        } else {
            // Recorded before querying, so the next shouldRescan compares against this request's
            // interval.
            MediaCleaner.setLastRequest(this.cleaner, this.rescanInterval);
            SimilarPhotoScanner.query(this.context, new ScanCallback(this), this.rescanInterval);
        }
        return null;
    }
}
