package ralritro;

import android.annotation.TargetApi;
import android.app.usage.StorageStats;

import java.util.Map;

/**
 * Callback adapter for Android 8.0+ StorageStats-based cache queries.
 * Forwards cache size data to the rubbish scanner engine.
 */
public class StorageStatsCallback implements DeviceCheck.StatsCallback {

    public final CacheScanThread cacheScanThread;
    public final Map statsMap;
    public final RubbishScanner.ScanTask scanTask;

    /**
     * The timestamp argument is accepted but not stored.
     */
    public StorageStatsCallback(CacheScanThread thread, Map map, RubbishScanner.ScanTask task, long timestamp) {
        this.cacheScanThread = thread;
        this.statsMap = map;
        this.scanTask = task;
    }

    @Override
    @TargetApi(26)
    public void onStorageStats(String packageName, StorageStats storageStats) {
        // Build AppItem from storage stats
        AppItem record = new AppItem();
        String pkg = packageName;
        record.description = pkg;

        // Look up the blocking flag for this package
        BlockingFlag waiter = (BlockingFlag) statsMap.get(pkg);

        // Extract cache bytes
        long cacheBytes = storageStats.getCacheBytes();
        record.cacheSize = cacheBytes;
        record.depth = 1;

        // Accumulate cache size into the scan task
        RubbishScanner.ScanTask task = scanTask;
        // The cache bytes are added to the task's running total in startTime; nothing synchronizes
        // this addition with other callbacks.
        task.startTime += cacheBytes;

        // Add to results list
        AppItem root = scanTask.singleItem;
        synchronized (root.children) {
            scanTask.singleItem.children.add(record);
        }

        // Report progress
        ReportCallback callback = cacheScanThread.callback;
        if (callback != null) {
            callback.report(
                    record.description,
                    record.cacheSize,
                    1,
                    record.description,
                    record.order
            );
        }

        // Unblock waiting thread
        if (waiter != null) {
            // The waiter is signalled last, so the scan thread waiting in phase 3 sees this
            // package's child already appended.
            synchronized (waiter) {
                waiter.signal();
            }
        }
    }
}
