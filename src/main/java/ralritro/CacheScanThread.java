/*
 * Scans app caches and junk on a background thread in three phases. First it asks for each
 * package's cache size, with CacheStatsObserver or StorageStatsCallback adding each answer to one
 * shared cache task. Second it runs the categorized junk scan, during which ScanListenerAdapter
 * posts the per-category tasks. Third it waits, at most 60 seconds from the start of the run, for
 * the size answers that are still pending, then posts the cache task and ends the scan.
 * statsResultMap links each package name to the BlockingFlag that its callback signals. When
 * earlier tasks are passed in, they are posted again instead of scanning.
 */
package ralritro;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.SystemClock;

import com.didiglobal.booster.instrument.ShadowThread;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Background scan thread for the cache scan phase.
 * Queries per-package cache stats, runs the categorized junk scan
 * and posts the collected results as scan tasks.
 */
public class CacheScanThread extends Thread {

    public final RubbishScanner scanner;
    public final Context context;
    public final List packageNames;
    /**
     * When non-null, the per-package size queries are skipped and this task is posted under 109
     * instead.
     */
    public final RubbishScanner.ScanTask existingCacheTask;
    /**
     * May be null; the stats callbacks and ScanListenerAdapter read it on each report and drop
     * progress when it is null.
     */
    public final ReportCallback callback;
    /**
     * When non-null, the junk scan is skipped; this task and the four existing116 to existing121
     * tasks are handed back to the scanner instead.
     */
    public final RubbishScanner.ScanTask existingItemTask;
    public final List filterTags;
    public final RubbishScanner.ScanTask existing116;
    public final RubbishScanner.ScanTask existing117;
    public final RubbishScanner.ScanTask existing120;
    public final RubbishScanner.ScanTask existing121;

    public CacheScanThread(RubbishScanner scanner, String name, Context context, List packageNames,
                           RubbishScanner.ScanTask existingCacheTask, ReportCallback callback,
                           RubbishScanner.ScanTask existingItemTask, List filterTags,
                           RubbishScanner.ScanTask existing116, RubbishScanner.ScanTask existing117,
                           RubbishScanner.ScanTask existing120, RubbishScanner.ScanTask existing121) {
        super(ShadowThread.makeThreadName(name, "\u200bcom.scanengine.clean.files.rubbish.cache.scanner.MixedScanner$10"));
        this.scanner = scanner;
        this.context = context;
        this.packageNames = packageNames;
        this.existingCacheTask = existingCacheTask;
        this.callback = callback;
        this.existingItemTask = existingItemTask;
        this.filterTags = filterTags;
        this.existing116 = existing116;
        this.existing117 = existing117;
        this.existing120 = existing120;
        this.existing121 = existing121;
    }

    @Override
    public void run() {
        // Initialize cache query engine
        CacheScanEngine engine = CacheScanEngine.getInstance(context);
        engine.startQuery(packageNames);

        PackageManager pm = context.getPackageManager();
        // One start point serves the Cache_System timing and the 60-second total wait limit in
        // phase 3.
        long startTime = SystemClock.elapsedRealtime();

        // --- Phase 1: Per-package cache stats query ---
        HashMap statsResultMap = new HashMap();
        // Created in both branches and posted under 109 at the end of run.
        RubbishScanner.ScanTask cacheTask = new RubbishScanner.ScanTask(109);

        // Below API 26 this stays true; from 26 on it depends on usage access, and it is passed to
        // each queryStats call.
        boolean isUsageAllowed = true;
        if (Build.VERSION.SDK_INT >= 26) {
            Context ctx = RubbishScanner.getContext(scanner);
            isUsageAllowed = OsVersionUtil.hasUsageAccess(ctx);
        }

        if (existingCacheTask == null) {
            // Full cache scan - initialize the single item
            cacheTask.singleItem = new AppItem();
            RubbishScanner.setCacheScanning(scanner, false);
            AppItem singleItem = cacheTask.singleItem;
            singleItem.depth = 3;
            // The root item and its children list must exist before any query is issued, because
            // both callbacks lock this list and add to it.
            singleItem.children = new ArrayList();

            SystemClock.elapsedRealtime();

            CacheStatsObserver legacyObserver = new CacheStatsObserver(this, statsResultMap, cacheTask);
            // Both callbacks share the same map and task, so results from either query path end up
            // under cacheTask.singleItem.
            StorageStatsCallback queryCallback = new StorageStatsCallback(this, statsResultMap, cacheTask, startTime);

            // Query stats for each package
            if (packageNames != null) {
                Iterator pkgIter = packageNames.iterator();
                while (pkgIter.hasNext()) {
                    Object pkgObj = pkgIter.next();
                    String pkgName = (String) pkgObj;
                    BlockingFlag waiter = new BlockingFlag();
                    // The flag goes into the map before the query is issued, so a callback that
                    // arrives at once can already find it and signal it.
                    statsResultMap.put(pkgName, waiter);
                    Context ctx2 = RubbishScanner.getContext(scanner);
                    boolean queued = DeviceCheck.queryStats(
                            pm, pkgName, 0, ctx2, legacyObserver, isUsageAllowed, queryCallback
                    );
                    // A query that was not queued leaves the flag disabled, and phase 3 then does
                    // not wait on it.
                    waiter.enabled = queued;
                }
            }

            long elapsed = SystemClock.elapsedRealtime() - startTime;
            // This measures only the time spent issuing the queries, not the time until the
            // answers arrive.
            ErrorReporter.report("scan_engine", "Cache_System", elapsed);
        } else {
            // Reuse existing cache task (task type 109)
            RubbishScanner.postTask(scanner, 109, existingCacheTask);
        }

        // --- Phase 2: Categorized junk scan ---
        if (existingItemTask == null) {
            // Scan all categories and aggregate results
            long scanStart = SystemClock.elapsedRealtime();
            RubbishScanner.ScanTask itemTask = new RubbishScanner.ScanTask(102);
            // ScanListenerAdapter posts the category tasks while this call runs; only primaryRules
            // from the result becomes this task's items.
            itemTask.items = JunkScanner.scanAll(
                    context, packageNames, filterTags, new ScanListenerAdapter(this), false
            ).primaryRules;
            SystemClock.elapsedRealtime();
            RubbishScanner.ScanTask existing = itemTask;
            long sizeSum = RubbishScanner.sumSizes(existing.items);
            // The summed item sizes are added to startTime; for example, items of 100 and 250
            // bytes add 350.
            itemTask.startTime = itemTask.startTime + sizeSum;
            RubbishScanner.postTask(scanner, 102, itemTask);

            long elapsed = SystemClock.elapsedRealtime() - scanStart;
            ErrorReporter.report("scan_engine", "Cache", elapsed);
        } else {
            // Reuse all existing task results
            RubbishScanner.postTask(scanner, 102, existingItemTask);
            RubbishScanner.putTask(scanner, 116, existing116);
            RubbishScanner.putTask(scanner, 117, existing117);
            RubbishScanner.putTask(scanner, 120, existing120);
            RubbishScanner.putTask(scanner, 121, existing121);
        }

        // --- Phase 3: Wait for all stats queries to complete, at most 60 seconds in total ---
        Iterator waiterIter = statsResultMap.values().iterator();
        while (waiterIter.hasNext()) {
            BlockingFlag waiter = (BlockingFlag) waiterIter.next();
            // The time left is measured from the shared startTime, so the limit covers all flags
            // together. If phases 1 and 2 took 45 s, the first flag waits at most 15 s; once 60 s
            // have passed, remaining is no longer positive and no later flag is waited on.
            long remaining = 60000L - (SystemClock.elapsedRealtime() - startTime);
            // The wait holds the same monitor that the callbacks take before they signal.
            synchronized (waiter) {
                if (remaining > 0L) {
                    if (waiter.enabled) {
                        // The cast fits in an int because remaining is at most 60000.
                        waiter.await((int) remaining);
                    }
                }
            }
        }
        // After the map is cleared, late callbacks find no flag and skip signalling.
        statsResultMap.clear();
        // Posted with whatever children have arrived by this point.
        RubbishScanner.postTask(scanner, 109, cacheTask);

        // --- Finalize scan ---
        RubbishScanner.setScanning(scanner, false);
        // The thread reference is dropped before finishScan runs.
        scanner.scanThread = null;
        RubbishScanner.finishScan(scanner);
    }
}
