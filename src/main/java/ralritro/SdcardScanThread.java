/*
 * Runs one of two background scans, chosen by which constructor built the thread. The
 * five-argument constructor leaves scanner null, and run then does only the media, index and OBB
 * stages through scanMedia. The other constructor runs the full filesystem scan. It hands a fresh
 * BlockingFlag to SdcardScanner, moves each result list of the returned TaskRegistry into its own
 * ScanTask, posts those to the scanner, then runs the duplicate scan and sends its result through
 * the scanner's main handler. Timings for each phase go to ErrorReporter.
 */
package ralritro;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;

import com.didiglobal.booster.instrument.ShadowThread;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Background scan thread for the filesystem (SD card) scan phase.
 * Runs the file scan through SdcardScanner, posts its results as scan tasks
 * and then runs the duplicate file scan.
 */
public class SdcardScanThread extends Thread {

    /**
     * Null only in media mode; run tests this field to pick the path.
     */
    public final RubbishScanner scanner;
    public final Context context;
    /**
     * Raw list of roots given to both scanSdcard and findDuplicates.
     */
    public final List paths;
    public final ReportCallback callback;
    // Set by the media-scan constructor below.
    public String rootPath;
    public RubbishScanner.BatchCallback scanMode;
    public ScanRules.ScanBuckets buckets;
    /**
     * Filled by scanIndexedFiles and scanObbFiles in media mode.
     */
    public TaskRegistry result;
    /**
     * May be null; scanMedia signals it only when set.
     */
    public BlockingFlag progress;

    /**
     * Full-scan constructor; the media fields stay unset, which run relies on.
     */
    public SdcardScanThread(RubbishScanner scanner, String name, Context context, List paths, ReportCallback callback) {
        // The thread name is built with Booster's ShadowThread helper from the given name.
        super(ShadowThread.makeThreadName(name, "\u200bcom.scanengine.clean.files.rubbish.cache.scanner.MixedScanner$11"));
        this.scanner = scanner;
        this.context = context;
        this.paths = paths;
        this.callback = callback;
    }

    /**
     * The media-scan thread: runs the media-store, index and OBB scans in order on its own thread.
     * It signals progress when done, so a caller waiting on it can stop waiting.
     */
    public SdcardScanThread(String name, Context ctx, String root, RubbishScanner.BatchCallback mode, ScanRules.ScanBuckets b, TaskRegistry r,
                             BlockingFlag p) {
        // Setting scanner to null here is what sends run into scanMedia.
        super(ShadowThread.makeThreadName(name, "\u200bcom.scanengine.clean.files.rubbish.compound.scan.SdcardScanner$1"));
        scanner = null;
        paths = null;
        callback = null;
        context = ctx;
        rootPath = root;
        scanMode = mode;
        buckets = b;
        result = r;
        progress = p;
    }

    /**
     * The full path goes scan, distribute, post, duplicate scan, then clear the scanner's state,
     * and the steps depend on that order: the lists are emptied before findDuplicates is called.
     */
    @Override
    public void run() {
        // Built by the media-scan constructor: only the media stages run.
        if (scanner == null) {
            scanMedia();
            return;
        }
        // Signal the flag of any previous run
        BlockingFlag existingScanner = RubbishScanner.getMemoryScanner(scanner);
        if (existingScanner != null) {
            // The flag's monitor is held while signalling, the same way scanMedia signals its
            // flag.
            synchronized (existingScanner) {
                existingScanner.signal();
            }
        }

        // Create a new blocking flag for this scanner run
        BlockingFlag newScanner = new BlockingFlag();
        // Registered before scanning starts, so a run that starts later can find and signal this
        // one.
        RubbishScanner.setMemoryScanner(scanner, newScanner);

        // Perform the filesystem scan
        long startTime = SystemClock.elapsedRealtime();
        SdcardResultListener resultListener = new SdcardResultListener(this, startTime);
        // The new flag goes into the scan, so a later run's signal reaches this scan while it is
        // working.
        TaskRegistry registry = SdcardScanner.scanSdcard(context, paths, newScanner, resultListener);

        // Distribute results into task buckets

        // Task 103
        RubbishScanner.ScanTask task103 = new RubbishScanner.ScanTask(103);
        // Each block below follows one pattern: copy a registry list into a new task, clear the
        // list, then set startTime from sumSizes over the copied items.
        task103.items = new ArrayList();
        task103.items.addAll(registry.runningTasks);
        registry.runningTasks.clear();
        task103.startTime = RubbishScanner.sumSizes(task103.items);

        // Task 101
        RubbishScanner.ScanTask task101 = new RubbishScanner.ScanTask(101);
        task101.items = new ArrayList();
        task101.items.addAll(registry.pendingTasks);
        registry.pendingTasks.clear();
        task101.startTime = RubbishScanner.sumSizes(task101.items);

        // Task 110
        RubbishScanner.ScanTask task110 = new RubbishScanner.ScanTask(110);
        task110.items = new ArrayList();
        task110.items.addAll(registry.finishedTasks);
        registry.finishedTasks.clear();
        task110.startTime = RubbishScanner.sumSizes(task110.items);

        // Task 105
        RubbishScanner.ScanTask task105 = new RubbishScanner.ScanTask(105);
        task105.items = new ArrayList();
        task105.items.addAll(registry.failedTasks);
        registry.failedTasks.clear();
        task105.startTime = RubbishScanner.sumSizes(task105.items);

        // Task 111
        RubbishScanner.ScanTask task111 = new RubbishScanner.ScanTask(111);
        task111.items = new ArrayList();
        task111.items.addAll(registry.retryTasks);
        registry.retryTasks.clear();
        task111.startTime = RubbishScanner.sumSizes(task111.items);

        // Task 112
        RubbishScanner.ScanTask task112 = new RubbishScanner.ScanTask(112);
        task112.items = new ArrayList();
        task112.items.addAll(registry.skippedTasks);
        registry.skippedTasks.clear();
        task112.startTime = RubbishScanner.sumSizes(task112.items);

        // Task 113 - only if task 113 was not already set
        if (RubbishScanner.getTask(113) == null) {
            RubbishScanner.ScanTask task113 = new RubbishScanner.ScanTask(113);
            task113.items = new ArrayList();
            task113.items.addAll(registry.scheduledTasks);
            registry.scheduledTasks.clear();
            task113.startTime = RubbishScanner.sumSizes(task113.items);
            // Task 113 is posted at once, before the timing report and before every other task.
            RubbishScanner.postTask(scanner, 113, task113);
        }

        // Task 115
        RubbishScanner.ScanTask task115 = new RubbishScanner.ScanTask(115);
        task115.items = new ArrayList();
        task115.items.addAll(registry.waitingTasks);
        registry.waitingTasks.clear();
        task115.startTime = RubbishScanner.sumSizes(task115.items);

        // Task 118
        RubbishScanner.ScanTask task118 = new RubbishScanner.ScanTask(118);
        task118.items = new ArrayList();
        task118.items.addAll(registry.deferredTasks);
        registry.deferredTasks.clear();
        task118.startTime = RubbishScanner.sumSizes(task118.items);

        // Task 119
        RubbishScanner.ScanTask task119 = new RubbishScanner.ScanTask(119);
        task119.items = new ArrayList();
        task119.items.addAll(registry.idleTasks);
        registry.idleTasks.clear();
        task119.startTime = RubbishScanner.sumSizes(task119.items);

        // Task 122
        RubbishScanner.ScanTask task122 = new RubbishScanner.ScanTask(122);
        task122.items = new ArrayList();
        task122.items.addAll(registry.expiredTasks);
        registry.expiredTasks.clear();
        task122.startTime = RubbishScanner.sumSizes(task122.items);

        // Elapsed time covers the scan and the distribution into tasks, but not the posting.
        long elapsed = SystemClock.elapsedRealtime() - startTime;
        ErrorReporter.report("scan_engine", "Sdcard", elapsed);

        // Post the distributed scan results
        RubbishScanner.postTask(scanner, 103, task103);
        RubbishScanner.postTask(scanner, 101, task101);
        RubbishScanner.postTask(scanner, 110, task110);
        RubbishScanner.postTask(scanner, 105, task105);
        RubbishScanner.postTask(scanner, 111, task111);
        RubbishScanner.postTask(scanner, 112, task112);
        RubbishScanner.postTask(scanner, 115, task115);
        RubbishScanner.postTask(scanner, 118, task118);
        RubbishScanner.postTask(scanner, 119, task119);
        RubbishScanner.postTask(scanner, 122, task122);

        // Perform duplicate file scan
        long dupStart = SystemClock.elapsedRealtime();
        // The registry passed here has had its lists cleared above, except scheduledTasks when
        // task 113 already existed.
        TaskRegistry dupRegistry = SdcardScanner.findDuplicates(context, registry, paths, callback);
        RubbishScanner.ScanTask dupTask = new RubbishScanner.ScanTask(114);
        dupTask.sizeMap = new HashMap();
        // Copied and then cleared, the same way as the list-based tasks.
        dupTask.sizeMap.putAll(dupRegistry.tasksByGroupId);
        dupRegistry.tasksByGroupId.clear();
        // The duplicate result travels only in sizeMap; items stays empty and startTime is zero.
        dupTask.items = new ArrayList();
        dupTask.startTime = 0L;

        // Send duplicate task result through the handler
        Handler mainHandler = RubbishScanner.getMainHandler(scanner);
        // With no handler the duplicate result is dropped, but the timing report and the state
        // reset below still run.
        if (mainHandler != null) {
            Message msg = mainHandler.obtainMessage();
            msg.what = 205;
            msg.arg1 = 114;
            msg.obj = dupTask;
            msg.sendToTarget();
        }

        long dupElapsed = SystemClock.elapsedRealtime() - dupStart;
        ErrorReporter.report("scan_engine", "Duplicate", dupElapsed);

        // Mark filesystem scan finished
        RubbishScanner.setMemoryScanning(scanner, false);
        scanner.memoryThread = null;
    }

    public void scanMedia() {
        // Clears any earlier cancellation, so a new media run is not skipped by a previous one.
        SdcardScanner.setCancelled(false);
        long diff2, start = SystemClock.elapsedRealtime();
        // Each stage has its own try block that swallows any Throwable, so a failing stage does
        // not stop the next one. Each stage checks for cancellation before it starts.
        try {
            if (!SdcardScanner.isCancelled()) {
                SdcardScanner.scanMediaFiles(context, rootPath, scanMode, buckets);
            }
        } catch (Throwable e) {
        }

        try {
            if (!SdcardScanner.isCancelled()) {
                SdcardScanner.scanIndexedFiles(context, rootPath, result, scanMode);
            }
        } catch (Throwable e) {
        }

        try {
            if (!SdcardScanner.isCancelled()) {
                // The cancelled state is passed as the value read at call time, so a cancel that
                // comes later does not reach it through this argument.
                ObbScanner.scanObbFiles(context, rootPath, result, SdcardScanner.isCancelled(), scanMode);
            }
        } catch (Throwable e) {
        }

        // Signalled after all three stages, whether they finished, were skipped or threw, so a
        // waiting caller is always released.
        if (progress != null) {
            synchronized (progress) {
                progress.signal();
            }
        }

        // The reported time covers all three stages together.
        diff2 = SystemClock.elapsedRealtime() - start;
        ErrorReporter.report("scan_engine", "Sdcard_Media", diff2);
    }
}
