/*
 * Turns each per-package stats answer into a depth-1 child item under the cache task's root item.
 * The child's size is added to the task's running startTime total, progress is reported, and then
 * the package's BlockingFlag is signalled so that CacheScanThread stops waiting on it. The map and
 * task are the same ones StorageStatsCallback fills.
 */
package ralritro;

import android.content.pm.IPackageStatsObserver;
import android.content.pm.PackageStats;

import java.util.Map;

/**
 * IPackageStatsObserver callback for package cache statistics.
 * Aggregates individual package cache data into the scan task.
 */
public class CacheStatsObserver extends IPackageStatsObserver.Stub {

    public final CacheScanThread cacheScanThread;
    public final Map statsMap;
    public final RubbishScanner.ScanTask scanTask;

    public CacheStatsObserver(CacheScanThread thread, Map map, RubbishScanner.ScanTask task) {
        this.cacheScanThread = thread;
        this.statsMap = map;
        this.scanTask = task;
    }

    @Override
    public void onGetStatsCompleted(PackageStats pkgStats, boolean succeeded) {
        // When parse returns null, nothing is added and no flag is signalled, so the waiting
        // thread keeps waiting until the 60-second limit.
        StatsParser.StatsResult result = StatsParser.parse(pkgStats);

        BlockingFlag blocker = null;

        if (result != null) {
            // Build AppItem from parsed stats
            AppItem child = new AppItem();
            String pkgName = result.packageName;
            child.description = pkgName;
            // Returns null once CacheScanThread has cleared the map, or for a package it never
            // queried.
            blocker = (BlockingFlag) statsMap.get(pkgName);
            child.cacheSize = result.size;
            child.depth = 1;

            // Accumulate cache size
            long cacheSize = child.cacheSize;
            RubbishScanner.ScanTask task = scanTask;
            task.startTime += cacheSize;

            // Add to results list
            AppItem root = scanTask.singleItem;
            // Locks the same children list that StorageStatsCallback locks, so adds from both
            // callbacks do not interleave.
            synchronized (root.children) {
                scanTask.singleItem.children.add(child);
            }

            // Report progress
            ReportCallback callback = cacheScanThread.callback;
            if (callback != null) {
                // The package name is passed both as the name and as the source, with a count of
                // 1.
                callback.report(
                        child.description,
                        child.cacheSize,
                        1,
                        child.description,
                        child.order
                );
            }
        }

        // Unblock waiting thread
        if (blocker != null) {
            // Signals while holding the flag's monitor, which is the same monitor the waiting
            // thread holds during await.
            synchronized (blocker) {
                blocker.signal();
            }
        }
    }
}
