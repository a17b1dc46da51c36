/*
 * Runs a junk-file scan split across worker threads and turns the per-category tasks they produce
 * into grouped results for listeners. startScanning reads ready tasks from the static taskMap,
 * posts each one to mainHandler as message 201, and starts the cache, SD and memory threads only
 * for categories that have no task yet and whose thread has not been started.
 * ScanListener.onTaskDone builds JunkNode trees per group, drops entries matched by filterTags,
 * and emits a group once every code in it has reported. It calls onFinish once the full, simple or
 * simple-ignore set of types is complete. Static fields hold timed result caches, the queue of
 * candidate paths and the singleton, so every caller shares them.
 */
package ralritro;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.SparseArray;
import android.util.SparseIntArray;

import androidx.documentfile.provider.DocumentFile;

import bolts.Task;

import com.didiglobal.booster.instrument.ShadowHandlerThread;
import com.didiglobal.booster.instrument.ShadowThread;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Holds both per-instance scan state (thread flags, handlers, filter tags) and static shared state
 * (task and result maps, caches, localized names). getInstance creates the one instance used by
 * isFiltered and the scan threads.
 */
public class RubbishScanner {

    /**
     * 扫描监听器，接收各分类的扫描结果。
     */
    public abstract static class ScanListener {

        /**
         * 当前扫描模式所需分类全部完成时调用
         */
        public abstract void onFinish();

        /**
         * 单分类结果就绪时调用
         */
        public abstract void onResult(final ScanResult2 result);

        /**
         * Default does nothing, so subclasses only override it if they want progress per type.
         */
        public void onProgressCount(final int type) {
        }

        /**
         * Receives the name, count and byte total that notifyTotal passes through onTotal.
         */
        public abstract void onSummary(final String type, final int count, final long count2);

        /**
         * 转发给 onSummary
         */
        public void onTotal(final String orderLimit, final int displayCmd, final long resultSize) {
            // onTotal adds nothing of its own, so overriding onSummary is enough to see totals.
            this.onSummary(orderLimit, displayCmd, resultSize);
        }

        /**
         * 分类任务结果分发时调用
         */
        public void onStart(final int type) {
        }

        /**
         * 分类任务完成（正常扫描和简洁扫描调用）
         */
        public void onTaskDone(final Context context, final int taskType, final ScanTask task) {
            // A key is present in reportedTypes only after a type has been handled, and -1000 is
            // the default returned for a missing key. A second delivery of the same type therefore
            // returns here without adding its items twice.
            if (reportedTypes.get(taskType, -1000) != -1000) {
                return;
            }
            final long timestamp = System.currentTimeMillis();
            // The type is marked before its items are built, so the group check further down
            // counts this type as reported even if every item is filtered out.
            reportedTypes.put(taskType, 1);
            // Only type 105 also collects the top-level directory of each kept item into the
            // result's paths set.
            final boolean boolVal = (taskType == 105);
            // Several task types can map to one group, and their items all go into the same
            // ScanResult2 in resultsByType.
            final int groupType = JunkNode.getGroupForType(taskType);
            // A task carrying singleItem takes precedence; its items list is ignored in that case.
            if (task.singleItem != null) {
                final JunkNode item = JunkNode.fromResult(context, task.singleItem, null);
                // A single item has only a file path, so the same path is passed as both the
                // directory path and the file key to isFiltered.
                if (item != null && !RubbishScanner.isFiltered(context, item.isDirectory, item.filePath, item.filePath, item.type)) {
                    // The result for the group is created lazily, so a group whose items are all
                    // filtered has no entry until the completion check below creates an empty one.
                    ScanResult2 scanResult = resultsByType.get(groupType);
                    if (scanResult == null) {
                        scanResult = new ScanResult2();
                        scanResult.type = groupType;
                        resultsByType.put(groupType, scanResult);
                    }
                    final ScanResult2 scanResult2 = scanResult;
                    scanResult2.totalSize += item.selectedSize;
                    scanResult2.cleanSize += item.size;
                    scanResult2.groups.add(item);
                }
            } else if (task.items != null) {
                // The four types listed here carry nested children, so fillResult builds a tree
                // for them. Their result replaces any result already stored for the group instead
                // of adding to it.
                switch (taskType) {
                    case 116:
                    case 117:
                    case 120:
                    case 121: {
                        // fillResult adds only to cleanSize, so totalSize of this result stays 0.
                        final ScanResult2 result = new ScanResult2();
                        result.type = groupType;
                        RubbishScanner.fillResult(task, result);
                        resultsByType.put(groupType, result);
                        break;
                    }
                    default: {
                        // Null entries are skipped; every kept entry adds its selectedSize to
                        // totalSize and its size to cleanSize.
                        for (final AppItem data : task.items) {
                            if (data != null) {
                                // For an AppItem the expanded flag selects between the versionName
                                // path and the filterKey, matching how collectFilterTags records
                                // directories and files.
                                if (!RubbishScanner.isFiltered(context, data.expanded, data.versionName, data.filterKey, data.junkType)) {
                                    final JunkNode item2 = JunkNode.fromResult(context, data, null);
                                    if (item2 != null) {
                                        ScanResult2 scanResult3 = resultsByType.get(groupType);
                                        if (scanResult3 == null) {
                                            scanResult3 = new ScanResult2();
                                            scanResult3.type = groupType;
                                            resultsByType.put(groupType, scanResult3);
                                        }
                                        final ScanResult2 scanResult4 = scanResult3;
                                        scanResult4.totalSize += item2.selectedSize;
                                        scanResult4.cleanSize += item2.size;
                                        scanResult4.groups.add(item2);
                                        // Example: with an item whose path lies under DCIM on a
                                        // listed volume, "DCIM" is added; items under Android/data
                                        // or Android/obb give "" and are skipped.
                                        if (boolVal) {
                                            final String topDirectory = RubbishScanner.getTopDirectory(context, item2.filePath);
                                            if (!TextUtils.isEmpty(topDirectory)) {
                                                scanResult4.paths.add(topDirectory);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        break;
                    }
                }
            }
            // A group is emitted only when every code it contains has been reported. A group for
            // which getCodesForGroup returns null is never emitted from here.
            final int[] codesForGroup = JunkNode.getCodesForGroup(groupType);
            if (codesForGroup != null && this.allReported(codesForGroup)) {
                // If nothing was kept for the group, an empty result with zero sizes is still
                // sent, so listeners see every group.
                ScanResult2 result2 = resultsByType.get(groupType);
                if (result2 == null) {
                    result2 = new ScanResult2();
                    result2.type = groupType;
                    result2.cleanSize = 0L;
                    result2.totalSize = 0L;
                }
                if (result2.groups != null && !result2.groups.isEmpty()) {
                    // The first node is cast to a Comparator and orders the whole list, which
                    // needs JunkNode to implement Comparator or the cast throws
                    // ClassCastException.
                    Collections.sort(result2.groups, (Comparator<? super JunkNode>) result2.groups.get(0));
                }
                this.onResult(result2);
                // Only the check matching the task's mode can fire. A full scan finishes when all
                // 16 ALL_TYPES are reported, and the elapsed time since scanStartTime is reported
                // under "Total".
                if (!task.simple && this.allReported(ScanListener.ALL_TYPES)) {
                    ErrorReporter.report("scan_engine", "Total", SystemClock.elapsedRealtime() - RubbishScanner.scanStartTime);
                    this.onFinish();
                    return;
                }
                // A simple scan without ignoreMode waits for the 8 SIMPLE_TYPES, timed from
                // simpleScanStartTime.
                if (task.simple && !task.ignoreMode && this.allReported(ScanListener.SIMPLE_TYPES)) {
                    ErrorReporter.report("scan_engine", "SimpleTotal", SystemClock.elapsedRealtime() - RubbishScanner.simpleScanStartTime);
                    this.onFinish();
                    return;
                }
                // A simple scan in ignoreMode waits only for the 3 SIMPLE_IGNORE_TYPES, timed from
                // simpleIgnoreStartTime.
                if (task.simple && task.ignoreMode && this.allReported(ScanListener.SIMPLE_IGNORE_TYPES)) {
                    ErrorReporter.report("scan_engine", "SimpleIgnoreTotal", SystemClock.elapsedRealtime() - RubbishScanner.simpleIgnoreStartTime);
                    this.onFinish();
                }
            }
        }

        /**
         * 直接提交分类结果
         */
        public void onTaskDoneResult(final Context context, final int type, final ScanResult2 result) {
            // The result is taken as it is: it is not filtered, not merged into resultsByType, and
            // no group completion or onFinish check runs after it.
            if (reportedTypes.get(type, -1000) != -1000) {
                return;
            }
            // Marking here still counts the type in allReported, so a prebuilt result can complete
            // a group or a scan that later goes through onTaskDone.
            reportedTypes.put(type, 1);
            this.onResult(result);
        }

        /**
         * Returns true only if every listed type has a key in reportedTypes; an empty array gives
         * true.
         */
        public final boolean allReported(final int[] array) {
            synchronized (reportedTypes) {
                for (int length = array.length, i = 0; i < length; ++i) {
                    if (reportedTypes.get(array[i], -1000) == -1000) {
                        return false;
                    }
                }
                return true;
            }
        }

        /**
         * Acts as a set of handled task types; the stored value is always 1 and only presence is
         * tested.
         */
        public final SparseIntArray reportedTypes;
        /**
         * Per-group accumulators keyed by group type, filled by onTaskDone before a group is
         * emitted.
         */
        public final SparseArray<ScanResult2> resultsByType;
        /**
         * ALL_TYPES decides when a full scan ends, and the two simple sets are subsets used for
         * the two simple modes.
         */
        public static final int[] ALL_TYPES;
        public static final int[] SIMPLE_TYPES;
        public static final int[] SIMPLE_IGNORE_TYPES;

        static {
            // Types 114, 116, 117, 120, 121 and 122 are absent from ALL_TYPES, so they do not hold
            // back onFinish for a full scan.
            ALL_TYPES = new int[]{101, 102, 103, 104, 105, 106, 107, 109, 110, 108, 111, 112, 113, 115, 118, 119};
            SIMPLE_TYPES = new int[]{102, 104, 106, 107, 103, 110, 109, 108};
            SIMPLE_IGNORE_TYPES = new int[]{102, 106, 109};
        }

        /**
         * Each listener has its own reported set, so one listener's progress does not affect
         * another.
         */
        public ScanListener() {
            this.reportedTypes = new SparseIntArray();
            this.resultsByType = new SparseArray<>();
        }
    }

    /**
     * Tree URI granted through the storage access framework, used by getDocumentRoot.
     */
    public Uri treeUri = null;
    /**
     * Built lazily from treeUri on the first getDocumentRoot call and kept after that.
     */
    public DocumentFile documentRoot = null;
    public static StorageVolumes.VolumeInfo primaryVolume;
    /**
     * Static queue of candidate paths filled by scanVolumes and read by scanCachedItems. It is
     * concurrent because scan threads and scanPath callers can reach it at the same time.
     */
    public static ConcurrentLinkedQueue<CleanPath> pendingItems = new ConcurrentLinkedQueue<>();
    /**
     * Registered listeners, with the map used as a concurrent set; the Integer value is always 1.
     */
    public final ConcurrentHashMap<ScanListener, Integer> listeners = new ConcurrentHashMap<>();
    /**
     * Static store of finished tasks by type. Access goes through synchronized blocks on this
     * object.
     */
    public static final SparseArray<ScanTask> taskMap = new SparseArray<>();
    /**
     * Static results by type where the first stored result for a type wins.
     */
    public static final SparseArray<ScanResult2> resultMap = new SparseArray<>();
    /**
     * Start times in elapsedRealtime milliseconds; ScanListener subtracts them to report how long
     * each mode took.
     */
    public static long scanStartTime = 0L;
    public static long simpleScanStartTime = 0L;
    public static long simpleIgnoreStartTime = 0L;
    public static List<String> volumePaths = null;
    public static boolean wxImageEnabled = false;
    public static boolean wxImageBgScan = false;
    public static boolean fileScanEnabled = false;
    public static boolean android11Scan = false;
    public static String albumName = "";
    public static String cameraImageName = "";
    public static String cameraVideoName = "";
    public static String screenshotsName = "";
    public static String youkuVideoName = "";
    public static String qqMusicName = "";
    /**
     * Static list shared by setScanList/getScanList and getLastScanList/setRescanGroups.
     */
    public static List<CleanGroup> cachedScanList = null;
    public static ScanResult2 lastResult = null;
    public static RubbishScanner instance = null;
    /**
     * elapsedRealtime of the last setCachedGroups, compared with the configured timeout in
     * getCachedGroups.
     */
    public static long cachedScanTime = 0L;
    public static List<CleanGroup> cachedGroups = null;
    public static ScanResult2 lastSimpleResult = null;
    public ItemIndex itemIndex;
    public Thread uncleanedThread;
    public Thread sdThread;
    public Thread memoryThread;
    public Context context;
    public Handler mainHandler;
    /**
     * Tags written by collectFilterTags and read by isFiltered: category tags such as
     * "_filter_cache", or raw paths and keys.
     */
    public final Set<String> filterTags = new HashSet<>();
    public Set<String> pendingPaths;
    public Handler uiHandler;
    public final ConcurrentHashMap<ScanListener, Integer> sdListeners = new ConcurrentHashMap<>();
    public final ConcurrentHashMap<ScanListener, Integer> memoryListeners = new ConcurrentHashMap<>();
    public ConcurrentHashMap<ScanCallback, Integer> scanCallbacks;
    public Thread scanThread;
    /**
     * Volatile so the cache thread's reset through finishScan is seen by a later startScanning on
     * another thread.
     */
    public volatile boolean scanning;
    /**
     * Guards against starting a second SD or memory scan thread while one is already started.
     */
    public boolean sdScanStarted;
    public boolean memoryScanStarted;
    public boolean uncleanedScanning;
    public boolean simpleScanMode;
    public BlockingFlag sdScanner;
    public BlockingFlag memoryScanner;

    /**
     * Lazily creates the singleton under the class lock from the SDK context. It throws if
     * SdkInitializer has no context yet, so SDK initialization must come first.
     */
    public static RubbishScanner getInstance() {
        synchronized (RubbishScanner.class) {
            if (RubbishScanner.instance == null) {
                if (SdkInitializer.getContext() == null) {
                    throw new RuntimeException("扫描引擎未初始化！！！");
                }
                RubbishScanner.instance = new RubbishScanner(SdkInitializer.getContext());
            }
        }
        return RubbishScanner.instance;
    }

    /**
     * Fills the static display names from resources and creates the handlers. It also reads the
     * config switches, so a new instance overwrites these statics for all users.
     */
    public RubbishScanner(final Context context) {
        this.context = null;
        this.mainHandler = null;
        this.pendingPaths = null;
        this.uiHandler = null;
        this.scanCallbacks = null;
        this.scanThread = null;
        this.scanning = false;
        this.sdScanStarted = false;
        this.memoryScanStarted = false;
        this.uncleanedScanning = false;
        this.simpleScanMode = false;
        this.sdScanner = null;
        this.memoryScanner = null;
        new SparseArray<>();
        this.context = context;
        RubbishScanner.albumName = context.getString(R.string.album);
        RubbishScanner.cameraImageName = this.context.getString(R.string.camera_image);
        RubbishScanner.cameraVideoName = this.context.getString(R.string.camera_video);
        RubbishScanner.screenshotsName = this.context.getString(R.string.screenshots);
        RubbishScanner.youkuVideoName = this.context.getString(R.string.rubbish_clean_youku_video);
        RubbishScanner.qqMusicName = this.context.getString(R.string.rubbish_clean_qq_music);
        // mainHandler runs on the shared HandlerThreadHolder looper and receives messages 201 and
        // 205; uiHandler is bound to the main looper.
        this.mainHandler = new ScanHandler(this, HandlerThreadHolder.getLooper());
        this.uiHandler = new UiHandler(this, Looper.getMainLooper());
        // Starts a dedicated handler thread named "simple-scan-thread" and binds a ScanHandler to
        // its looper.
        final ShadowHandlerThread handlerThread = new ShadowHandlerThread("simple-scan-thread", "\u200bcom.scanengine.clean.files.rubbish.cache.scanner.MixedScanner");
        ShadowThread.setThreadName(handlerThread, "\u200bcom.scanengine.clean.files.rubbish.cache.scanner.MixedScanner");
        handlerThread.start();
        new ScanHandler(this, handlerThread.getLooper());
        // Each switch is on only when its stored value equals 1. ErrorReporter and the two WeChat
        // image options default to off, and android11Scan defaults to on.
        ErrorReporter.enabled = (ConfigStore3.getInt("statistic_log_config.prop", "junk_clean_op", 0) == 1);
        RubbishScanner.wxImageEnabled = (ConfigStore3.getInt("statistic_log_config.prop", "junk_wx_image", 0) == 1);
        RubbishScanner.wxImageBgScan = (ConfigStore3.getInt("statistic_log_config.prop", "junk_wx_image_bg_scan", 0) == 1);
        RubbishScanner.android11Scan = (ConfigStore3.getInt("statistic_log_config.prop", "junk_scan_android11", 1) == 1);
    }

    public void onProgress(final long n) {
    }

    /**
     * b=false first tries the timed group cache and, when it is still valid, scans only the cached
     * groups instead of running a full scan; b=true skips that step. Tasks are then handled in
     * three batches, one per worker thread.
     */
    public void startScanning(final boolean b) {
        RubbishScanner.scanStartTime = SystemClock.elapsedRealtime();
        final Context context = this.context;
        final ProgressRelay progressRelay = new ProgressRelay(this);
        final List<String> packageNames = DeviceCheck.getPackageNames(this.context);
        final List<StorageVolumes.VolumeInfo> allVolumes = StorageVolumes.getAllVolumes(this.context);
        // Cached groups are used only while getCachedGroups has not expired them.
        if (!b) {
            final List<CleanGroup> cachedGroups = getCachedGroups();
            boolean b2 = false;
            if (cachedGroups != null) {
                if (!this.simpleScanMode) {
                    final CleanGroup group = findGroup(1001, cachedGroups);
                    if (group != null && group.items != null && !group.items.isEmpty()) {
                        for (final JunkNode junkNode : group.items) {
                            if (junkNode.categoryId == 109) {
                                long size = junkNode.size;
                            }
                        }
                    }
                }
                b2 = true;
            }
            // The item thread is started at most once while uncleanedScanning stays set. The
            // method returns either way, so no worker thread or task delivery follows.
            if (b2) {
                if (!this.uncleanedScanning) {
                    this.uncleanedScanning = true;
                    final Thread uncleanedThread = new ItemScanThread(this, "uncleaned-scan", cachedGroups);
                    ShadowThread.setThreadName(uncleanedThread, "\u200bcom.scanengine.clean.files.rubbish.cache.scanner.MixedScanner");
                    uncleanedThread.start();
                }
                return;
            }
        }
        // removeTask returns a stored task without taking it out of taskMap and clears its simple
        // and ignoreMode flags, so tasks delivered from here count as a full scan.
        final ScanTask taskIfReady2 = removeTask(109);
        final ScanTask taskIfReady3 = removeTask(102);
        final ScanTask taskIfReady4 = removeTask(116);
        final ScanTask taskIfReady5 = removeTask(117);
        final ScanTask taskIfReady6 = removeTask(120);
        final ScanTask taskIfReady7 = removeTask(121);
        // The cache thread starts only if task 109 or 102 is missing and it is not already
        // running. Example: with 109 stored and 102 missing, the thread gets the 109 task and a
        // null for 102, and 109 is also posted right below.
        if ((taskIfReady2 == null || taskIfReady3 == null) && !this.scanning) {
            this.scanning = true;
            (this.scanThread = new CacheScanThread(this, "scan-cache", context, packageNames, taskIfReady2, progressRelay, taskIfReady3, allVolumes, taskIfReady4, taskIfReady5, taskIfReady6, taskIfReady7)).setPriority(10);
            final Thread scanThread = this.scanThread;
            ShadowThread.setThreadName(scanThread, "\u200bcom.scanengine.clean.files.rubbish.cache.scanner.MixedScanner");
            scanThread.start();
        }
        // Tasks that are already available are delivered at once; setTask ignores the null ones.
        this.setTask(109, taskIfReady2);
        this.setTask(102, taskIfReady3);
        this.setTask(116, taskIfReady4);
        this.setTask(117, taskIfReady5);
        this.setTask(120, taskIfReady6);
        this.setTask(121, taskIfReady7);
        final ScanTask taskIfReady8 = removeTask(107);
        final ScanTask taskIfReady9 = removeTask(108);
        final ScanTask taskIfReady10 = removeTask(103);
        final ScanTask taskIfReady11 = removeTask(101);
        final ScanTask taskIfReady12 = removeTask(104);
        final ScanTask taskIfReady13 = removeTask(110);
        final ScanTask taskIfReady14 = removeTask(105);
        final ScanTask taskIfReady15 = removeTask(111);
        final ScanTask taskIfReady16 = removeTask(112);
        final ScanTask taskIfReady17 = removeTask(113);
        final ScanTask taskIfReady18 = removeTask(114);
        final ScanTask taskIfReady19 = removeTask(115);
        final ScanTask taskIfReady20 = removeTask(118);
        final ScanTask taskIfReady21 = removeTask(119);
        final ScanTask taskIfReady22 = removeTask(106);
        ScanTask taskIfReady23 = removeTask(122);
        // The SD thread is needed when any of its ten categories lacks a task. Task 122 is
        // delivered with this batch but does not decide whether the thread starts.
        if ((taskIfReady10 == null || taskIfReady11 == null || taskIfReady13 == null || taskIfReady14 == null || taskIfReady15 == null || taskIfReady16 == null || taskIfReady17 == null || taskIfReady19 == null || taskIfReady20 == null || taskIfReady21 == null) && !this.sdScanStarted) {
            this.sdScanStarted = true;
            final Thread sdThread = new SdcardScanThread(this, "scan-sd", context, allVolumes, progressRelay);
            ShadowThread.setThreadName(sdThread, "\u200bcom.scanengine.clean.files.rubbish.cache.scanner.MixedScanner");
            sdThread.start();
        }
        this.setTask(103, taskIfReady10);
        this.setTask(101, taskIfReady11);
        this.setTask(110, taskIfReady13);
        this.setTask(105, taskIfReady14);
        this.setTask(111, taskIfReady15);
        this.setTask(112, taskIfReady16);
        this.setTask(113, taskIfReady17);
        this.setTask(115, taskIfReady19);
        this.setTask(118, taskIfReady20);
        this.setTask(119, taskIfReady21);
        this.setTask(122, taskIfReady23);
        // Task 114 goes to mainHandler as message 205 with no onStart call, unlike tasks sent
        // through setTask.
        if (this.mainHandler != null && taskIfReady18 != null) {
            final Message obtainMessage = this.mainHandler.obtainMessage();
            obtainMessage.what = 205;
            obtainMessage.arg1 = 114;
            obtainMessage.obj = taskIfReady18;
            obtainMessage.sendToTarget();
        }
        // The memory thread covers types 104, 107, 108 and 106 and starts when any of them is
        // missing.
        if ((taskIfReady12 == null || taskIfReady8 == null || taskIfReady9 == null || taskIfReady22 == null) && !this.memoryScanStarted) {
            this.memoryScanStarted = true;
            final Thread memoryThread = new MemoryScanThread(this, "scan-memory", taskIfReady12, taskIfReady8, taskIfReady9, allVolumes, progressRelay, context, packageNames);
            ShadowThread.setThreadName(memoryThread, "\u200bcom.scanengine.clean.files.rubbish.cache.scanner.MixedScanner");
            memoryThread.start();
        }
        this.setTask(106, taskIfReady22);
        this.setTask(104, taskIfReady12);
        this.setTask(108, taskIfReady9);
        this.setTask(107, taskIfReady8);
    }

    /**
     * Entering and leaving the monitor does no work. It blocks the caller until no other thread
     * holds the sdScanner lock, and only when neither scan flag is set.
     */
    public final void syncWithSdScanner() {
        if (!this.sdScanStarted && !this.scanning) {
            final BlockingFlag sdScanner = this.sdScanner;
            if (sdScanner != null) {
                synchronized (sdScanner) {
                }
            }
        }
    }

    /**
     * A null task means the category is not ready yet, so nothing is announced.
     */
    public final void setTask(final int n, final ScanTask task) {
        if (task == null) {
            return;
        }
        this.notifyTaskDone(n, task);
    }

    /**
     * onStart runs on the calling thread before the message is queued. The listeners then receive
     * the task itself from the handler through message 201, with the type in arg1.
     */
    public final void notifyTaskDone(final int i, final ScanTask o) {
        for (final ScanListener scanListener : this.listeners.keySet()) {
            scanListener.onStart(i);
        }
        // Without a handler, listeners still get onStart but never receive the task.
        if (this.mainHandler == null) {
            return;
        }
        final Message obtainMessage = this.mainHandler.obtainMessage();
        obtainMessage.what = 201;
        obtainMessage.arg1 = i;
        obtainMessage.obj = o;
        obtainMessage.sendToTarget();
    }

    /**
     * Runs synchronously on the calling thread for each registered listener.
     */
    public final void notifyTotal(final String s, final int n, final long n2) {
        for (final ScanListener scanListener : this.listeners.keySet()) {
            scanListener.onTotal(s, n, n2);
        }
    }

    /**
     * A null listener is ignored; removing one that was never added has no effect.
     */
    public void removeListener(final ScanListener scanListener) {
        if (scanListener == null) {
            return;
        }
        try {
            this.listeners.remove(scanListener);
        } catch (final Throwable t) {
        }
    }

    /**
     * Adding the same listener twice keeps a single entry, because the map is keyed by the
     * listener.
     */
    public void addListener(final ScanListener scanListener) {
        if (scanListener == null) {
            return;
        }
        try {
            this.listeners.put(scanListener, 1);
        } catch (final Throwable t) {
        }
    }

    /**
     * Returns null when the type has no task. The lookup and the flag reset happen under the
     * taskMap lock.
     */
    public static ScanTask removeTask(final int i) {
        synchronized (RubbishScanner.taskMap) {
            final ScanTask scanTask;
            if ((scanTask = RubbishScanner.taskMap.get(i)) == null) {
                return null;
            }
            scanTask.simple = false;
            scanTask.ignoreMode = false;
            return scanTask;
        }
    }

    /**
     * A later task for the same type replaces the earlier one.
     */
    public static void putTask(final int n, final ScanTask scanTask) {
        synchronized (RubbishScanner.taskMap) {
            RubbishScanner.taskMap.put(n, scanTask);
        }
    }

    /**
     * Only the first result per type is kept; later calls for that type have no effect.
     */
    public static void putResult(final int n, final ScanResult2 scanResult2) {
        synchronized (RubbishScanner.resultMap) {
            if (RubbishScanner.resultMap.get(n) == null) {
                RubbishScanner.resultMap.put(n, scanResult2);
            }
        }
    }

    /**
     * A null list falls back to the timed cache, and null is returned only when that is expired
     * too. A missing group yields a new empty group that is not added to the list.
     */
    public static CleanGroup findGroup(final int n, List<CleanGroup> list) {
        if (list == null) {
            list = getCachedGroups();
        }
        if (list == null) {
            return null;
        }
        for (final CleanGroup group : list) {
            if (group.groupType == n) {
                return group;
            }
        }
        final CleanGroup group = new CleanGroup();
        group.groupType = n;
        group.totalSize = 0L;
        return group;
    }

    /**
     * Picks a volume whose type is 1, or the only volume when there is exactly one. The loop keeps
     * going, so the last match wins. The choice is cached, but a miss stays null and is looked up
     * again next time.
     */
    public static StorageVolumes.VolumeInfo getPrimaryVolume(final Context context) {
        if (RubbishScanner.primaryVolume == null) {
            final List<StorageVolumes.VolumeInfo> allVolumes = StorageVolumes.getAllVolumes(context.getApplicationContext());
            for (final StorageVolumes.VolumeInfo primaryVolume : allVolumes) {
                if (primaryVolume.type != 1 && allVolumes.size() != 1) {
                    continue;
                }
                RubbishScanner.primaryVolume = primaryVolume;
            }
        }
        return RubbishScanner.primaryVolume;
    }

    /**
     * Uses the same volume filter as getPrimaryVolume. The list is cached even when empty, so
     * volumes added later are not picked up.
     */
    public static List<String> getVolumePaths(final Context context) {
        if (RubbishScanner.volumePaths == null) {
            final List<StorageVolumes.VolumeInfo> allVolumes = StorageVolumes.getAllVolumes(context.getApplicationContext());
            RubbishScanner.volumePaths = new ArrayList<String>(allVolumes.size());
            for (final StorageVolumes.VolumeInfo volumeInfo : allVolumes) {
                if (volumeInfo.type != 1 && allVolumes.size() != 1) {
                    continue;
                }
                RubbishScanner.volumePaths.add(volumeInfo.path);
            }
        }
        return RubbishScanner.volumePaths;
    }

    /**
     * Each volume's top-level names are listed once and shared by four loaders, and everything
     * found is appended to the static pendingItems queue. A null volume list does nothing.
     */
    public static void scanVolumes(final Context context, final List<String> list, final List<StorageVolumes.VolumeInfo> list2) {
        if (list2 == null) {
            return;
        }
        for (final StorageVolumes.VolumeInfo dataVolume : list2) {
            if (dataVolume == null) {
                continue;
            }
            final ResidualItemLoader residualItemLoader = new ResidualItemLoader();
            final PathLoader pathLoader = new PathLoader();
            final String[] safeList = FileLister.listFilesSafe(new File(dataVolume.path));
            final List<CleanPath> scanDirectory = residualItemLoader.scanDirectory(context, dataVolume, safeList);
            if (scanDirectory != null && scanDirectory.size() > 0) {
                RubbishScanner.pendingItems.addAll(scanDirectory);
            }
            final List<CleanPath> scanDirectory2 = pathLoader.loadPathsByNames(context, dataVolume, safeList);
            if (scanDirectory2 != null && scanDirectory2.size() > 0) {
                RubbishScanner.pendingItems.addAll(scanDirectory2);
            }
            final List<CleanPath> scanPaths = PathScanner.scanPaths(context, dataVolume, list, safeList);
            if (scanPaths != null && scanPaths.size() > 0) {
                RubbishScanner.pendingItems.addAll(scanPaths);
            }
            final List<CleanPath> loadPaths = pathLoader.loadPaths(context, dataVolume);
            if (loadPaths != null && loadPaths.size() > 0) {
                RubbishScanner.pendingItems.addAll(loadPaths);
            }
        }
    }

    /**
     * The ScanContext is loaded with package names and app ids once, then every queued path is
     * matched against the decimal string of n. Matches are appended to list.
     */
    public static void scanCachedItems(final List<AppItem> list, final long n, final Context context, final List<String> list2) {
        final ResidualScanner.ScanContext scanContext = new ResidualScanner.ScanContext();
        scanContext.setPackageNames(list2);
        scanContext.loadAppIds(context);
        final Iterator<CleanPath> iterator = RubbishScanner.pendingItems.iterator();
        while (iterator.hasNext()) {
            ResidualScanner.scanForName(iterator.next(), list, "" + n, scanContext);
        }
    }

    /**
     * Turns each tag path of one AppItem into a leaf node. Each leaf's size is read from disk and
     * added to both its parent node and the result's cleanSize. An exception from one path skips
     * only that path.
     */
    public static void addPathNodes(final ScanResult2 o, final SparseArray<JunkNode> sparseArray, final AppItem appItem, final boolean b, final JunkNode junkNode) {
        for (final String s : appItem.tags) {
            if (s == null) {
                continue;
            }
            try {
                // Paths ending in ".nomedia" never become nodes.
                if (s.endsWith(".nomedia")) {
                    continue;
                }
                final JunkNode junkNode2 = new JunkNode();
                junkNode2.packageName = appItem.description;
                final long timestamp = appItem.timestamp;
                junkNode2.isProtected = appItem.visible;
                final int flags = appItem.flags;
                junkNode2.type = 23;
                junkNode2.source = appItem.author;
                junkNode2.readOnly = appItem.dirty;
                junkNode2.displayName = FileUtils2.getFileName(s);
                junkNode2.isDirectory = true;
                junkNode2.filePath = s;
                final File file = new File(s);
                junkNode2.packageLabel = FileUtils2.getParentDirectoryName(file);
                final long sizeOfFile = StorageFileUtils.sizeOfFile(file);
                junkNode2.sourceId = file.lastModified();
                junkNode2.size = sizeOfFile;
                // Outside WeChat image mode every path stays under its own node. In that mode only
                // names containing ".jpg" stay. Example: "a.jpg" stays, "a.thumb" goes to the
                // shared 145 bucket.
                if (!b || junkNode2.displayName.contains(".jpg")) {
                    junkNode.subItems.add(junkNode2);
                    junkNode2.parent = junkNode;
                    junkNode.size += sizeOfFile;
                    o.cleanSize += sizeOfFile;
                }
                else {
                    // The bucket is created once per sparseArray, that is once per top-level item
                    // in fillResult. It is added to the result's groups directly, and its
                    // selectedSize comes from the AppItem that created it.
                    JunkNode junkNode3 = sparseArray.get(145);
                    if (junkNode3 == null) {
                        junkNode3 = new JunkNode();
                        junkNode3.packageName = appItem.description;
                        final long timestamp2 = appItem.timestamp;
                        junkNode3.isProtected = appItem.visible;
                        final int flags2 = appItem.flags;
                        junkNode3.type = 23;
                        junkNode3.isDirectory = appItem.expanded;
                        junkNode3.source = appItem.author;
                        junkNode3.readOnly = appItem.dirty;
                        junkNode3.showInList = false;
                        if (appItem.enabled) {
                            junkNode3.selectedSize = appItem.byteSize;
                        }
                        else {
                            junkNode3.selectedSize = 0L;
                        }
                        junkNode3.priority = 145;
                        if (junkNode3.subItems == null) {
                            junkNode3.subItems = new ArrayList<JunkNode>();
                        }
                        sparseArray.put(junkNode3.priority, junkNode3);
                        o.groups.add(junkNode3);
                    }
                    junkNode3.subItems.add(junkNode2);
                    junkNode2.parent = junkNode3;
                    junkNode3.size += sizeOfFile;
                    o.cleanSize += sizeOfFile;
                }
            }
            catch (final Throwable t) {}
        }
    }

    /**
     * Works like addPathNodes but takes name, key, path, label, size and time from each FileEntry
     * instead of reading the file system.
     */
    public static void addEntryNodes(final ScanResult2 o, final SparseArray<JunkNode> sparseArray, final AppItem appItem, final boolean b, final JunkNode junkNode) {
        for (final AppItem.FileEntry fileEntry : appItem.entries) {
            if (fileEntry == null) {
                continue;
            }
            try {
                final JunkNode junkNode2 = new JunkNode();
                junkNode2.packageName = appItem.description;
                final long timestamp = appItem.timestamp;
                junkNode2.isProtected = appItem.visible;
                final int flags = appItem.flags;
                junkNode2.type = 23;
                junkNode2.source = appItem.author;
                junkNode2.readOnly = appItem.dirty;
                final String displayName = fileEntry.path;
                junkNode2.displayName = displayName;
                junkNode2.isDirectory = true;
                junkNode2.fileName = fileEntry.key;
                junkNode2.filePath = fileEntry.value;
                junkNode2.packageLabel = fileEntry.name;
                final long size = fileEntry.size;
                junkNode2.sourceId = fileEntry.time;
                junkNode2.size = size;
                // Same split as addPathNodes, tested on the entry's display name.
                if (!b || displayName.contains(".jpg")) {
                    junkNode.subItems.add(junkNode2);
                    junkNode2.parent = junkNode;
                    junkNode.size += size;
                    o.cleanSize += size;
                }
                else {
                    JunkNode junkNode3 = sparseArray.get(145);
                    if (junkNode3 == null) {
                        junkNode3 = new JunkNode();
                        junkNode3.packageName = appItem.description;
                        final long timestamp2 = appItem.timestamp;
                        junkNode3.isProtected = appItem.visible;
                        final int flags2 = appItem.flags;
                        junkNode3.type = 23;
                        junkNode3.isDirectory = appItem.expanded;
                        junkNode3.source = appItem.author;
                        junkNode3.readOnly = appItem.dirty;
                        junkNode3.showInList = false;
                        if (appItem.enabled) {
                            junkNode3.selectedSize = appItem.byteSize;
                        }
                        else {
                            junkNode3.selectedSize = 0L;
                        }
                        junkNode3.priority = 145;
                        if (junkNode3.subItems == null) {
                            junkNode3.subItems = new ArrayList<JunkNode>();
                        }
                        sparseArray.put(junkNode3.priority, junkNode3);
                        o.groups.add(junkNode3);
                    }
                    junkNode3.subItems.add(junkNode2);
                    junkNode2.parent = junkNode3;
                    junkNode3.size += size;
                    o.cleanSize += size;
                }
            }
            catch (final Throwable t) {}
        }
    }

    /**
     * For each top-level item, children with the same order value are merged into one hidden node.
     * Each entry or path of a child becomes a leaf under that node. Items without children are
     * skipped, and a failing child is skipped without stopping the loop.
     */
    public static void fillResult(final ScanTask scanTask, final ScanResult2 scanResult2) {
        for (final AppItem appItem : scanTask.items) {
            if (appItem.children == null) {
                continue;
            }
            final SparseArray<JunkNode> sparseArray = new SparseArray<>();
            for (final AppItem appItem2 : appItem.children) {
                try {
                    // Order 0 is treated as 1. Example: children with orders 0, 1 and 131 produce
                    // two nodes, 1 and 131.
                    if (appItem2.order == 0) {
                        appItem2.order = 1;
                    }
                    // WeChat image mode applies only to order 131 with an author path under the
                    // image2 folder of the WeChat MicroMsg data directory.
                    final boolean b = appItem2.order == 131 && appItem2.author != null && appItem2.author.contains("/image2/") && appItem2.author.contains("Android/data/com.tencent.mm/MicroMsg/");
                    // The first child of an order creates the node and sets its selectedSize;
                    // later children with that order only add leaves and size to it.
                    final JunkNode junkNode = sparseArray.get(appItem2.order);
                    if (junkNode == null) {
                        final JunkNode junkNode2 = new JunkNode();
                        junkNode2.packageName = appItem2.description;
                        final long timestamp = appItem2.timestamp;
                        junkNode2.isProtected = appItem2.visible;
                        final int flags = appItem2.flags;
                        junkNode2.type = 23;
                        junkNode2.isDirectory = appItem2.expanded;
                        junkNode2.source = appItem2.author;
                        junkNode2.readOnly = appItem2.dirty;
                        junkNode2.showInList = false;
                        if (appItem2.enabled) {
                            junkNode2.selectedSize = appItem2.byteSize;
                        }
                        else {
                            junkNode2.selectedSize = 0L;
                        }
                        // subItems must exist before the add helpers run, because they append to
                        // it directly.
                        if (junkNode2.subItems == null) {
                            junkNode2.subItems = new ArrayList<JunkNode>();
                        }
                        // Entries take precedence; tags are used only when a child has no entries.
                        if (appItem2.entries != null) {
                            addEntryNodes(scanResult2, sparseArray, appItem2, b, junkNode2);
                        }
                        else if (appItem2.tags != null) {
                            addPathNodes(scanResult2, sparseArray, appItem2, b, junkNode2);
                        }
                        // The node is registered after its leaves are added, so a 145 bucket made
                        // by the helpers may already be in the map and in groups.
                        junkNode2.priority = appItem2.order;
                        sparseArray.put(appItem2.order, junkNode2);
                        scanResult2.groups.add(junkNode2);
                    }
                    else if (appItem2.entries != null) {
                        addEntryNodes(scanResult2, sparseArray, appItem2, b, junkNode);
                    }
                    else if (appItem2.tags != null) {
                        addPathNodes(scanResult2, sparseArray, appItem2, b, junkNode);
                    }
                }
                catch (final Throwable t) {}
            }
            // Clearing keeps the merge per top-level item, so equal orders under different items
            // make separate nodes.
            sparseArray.clear();
        }
    }

    /**
     * Stored statically, so every instance sees the same list; there is no expiry as there is for
     * cachedGroups.
     */
    public void setScanList(final List<CleanGroup> cachedScanList) {
        RubbishScanner.cachedScanList = cachedScanList;
    }

    public List<CleanGroup> getScanList() {
        return RubbishScanner.cachedScanList;
    }

    public void clearScanList() {
        RubbishScanner.cachedScanList = null;
    }

    public void setTreeUri(final Uri treeUri) {
        this.treeUri = treeUri;
    }

    /**
     * Returns null when Android 11 scanning is off or no tree URI has been set. Once built, the
     * root is not rebuilt if treeUri changes.
     */
    public DocumentFile getDocumentRoot() {
        if (this.documentRoot == null && RubbishScanner.android11Scan) {
            final Uri treeUri = this.treeUri;
            if (treeUri != null) {
                this.documentRoot = DocumentFile.fromTreeUri(this.context, treeUri);
            }
        }
        return this.documentRoot;
    }

    public ScanResult2 getLastResult() {
        return RubbishScanner.lastResult;
    }

    public void setLastResult(final ScanResult2 lastResult) {
        RubbishScanner.lastResult = lastResult;
    }

    public ScanResult2 getLastSimpleResult() {
        return RubbishScanner.lastSimpleResult;
    }

    public static void setLastSimpleResult(final ScanResult2 lastSimpleResult) {
        RubbishScanner.lastSimpleResult = lastSimpleResult;
    }

    /**
     * Returns 0 for a null or empty list. Null entries are removed from the list while summing. An
     * exception ends the loop and returns the partial sum.
     */
    public static long sumSizes(final List<AppItem> list) {
        long n = 0L;
        if (list != null && !list.isEmpty()) {
            final Iterator<AppItem> iterator = list.iterator();
            try {
                while (iterator.hasNext()) {
                    final AppItem appItem = iterator.next();
                    if (appItem == null) {
                        iterator.remove();
                        continue;
                    }
                    n += appItem.byteSize;
                }
            }
            catch (final Exception ex) {}
        }
        return n;
    }

    /**
     * Sorts a copy with ItemComparator and writes it back into list. If sorting throws, the copy
     * is written back as it stands.
     */
    public static void sortItems(final List<AppItem> list) {
        if (list.isEmpty()) {
            return;
        }
        final ArrayList<AppItem> sorted = new ArrayList<>();
        sorted.addAll(list);
        try {
            Collections.sort(sorted, new ItemComparator());
        }
        catch (final Exception ex) {}
        list.clear();
        list.addAll(sorted);
    }

    /**
     * 按大小分组的文件再按内容哈希分组，得到重复文件结果
     */
    public void buildDuplicateResult() {
        // Builds a duplicate-files result with type 1019 from the size buckets of task 114 and
        // stores it as lastSimpleResult, even when it is empty.
        final ScanResult2 result = new ScanResult2();
        result.type = 1019;
        result.groups = new ArrayList<>();
        result.cleanSize = 0L;
        // Reads taskMap directly instead of through removeTask, so the task's flags stay as they
        // are.
        final ScanTask task = RubbishScanner.taskMap.get(114);
        if (task != null) {
            final HashMap<Long, List<AppItem>> sizeMap = task.sizeMap;
            if (sizeMap != null) {
                final HashMap<String, List<AppItem>> hashMap = new HashMap<>();
                final Iterator<Map.Entry<Long, List<AppItem>>> iterator = sizeMap.entrySet().iterator();
                while (iterator.hasNext()) {
                    final Map.Entry<Long, List<AppItem>> entry = iterator.next();
                    // A size with fewer than two files cannot hold duplicates, so its bucket is
                    // removed from the task's sizeMap, which changes the task itself.
                    if (entry != null && entry.getValue() != null && entry.getValue().size() >= 2) {
                        for (final AppItem appItem : entry.getValue()) {
                            long hash = -1L;
                            try {
                                hash = FileHash.compute(appItem.versionName, appItem.fileRef);
                            }
                            catch (final IOException e) {}
                            // -1 from FileHash means the file could not be hashed, so it is left
                            // out. An IOException leaves the value at -1.
                            if (hash == -1L) {
                                continue;
                            }
                            // Files are grouped by the decimal string of their hash across all
                            // size buckets that passed the check.
                            List<AppItem> sameHash = hashMap.get("" + hash);
                            if (sameHash == null) {
                                sameHash = new ArrayList<>();
                            }
                            sameHash.add(appItem);
                            hashMap.put("" + hash, sameHash);
                        }
                        continue;
                    }
                    // Drops buckets that failed the size check, the same as skipping them; the
                    // buckets that passed stay in sizeMap.
                    iterator.remove();
                }
                final Iterator<Map.Entry<String, List<AppItem>>> iterator2 = hashMap.entrySet().iterator();
                while (iterator2.hasNext()) {
                    final Map.Entry<String, List<AppItem>> entry = iterator2.next();
                    // Example: bucket 4096 holds a, b and c, where a and b share a hash. One group
                    // with a and b is made, with size 8192, and 8192 is added to cleanSize; c's
                    // single-file group is removed.
                    if (entry != null && entry.getValue() != null && entry.getValue().size() >= 2) {
                        sortItems(entry.getValue());
                        // The group head is a node built from the first sorted file, at depth 0;
                        // every file, the first included, is also added as a depth-1 child.
                        final JunkNode group = JunkNode.fromResult(this.context, entry.getValue().get(0), null);
                        group.subItems = new ArrayList<>();
                        group.depth = 0;
                        group.size = 0L;
                        for (final AppItem appItem : entry.getValue()) {
                            final long byteSize = appItem.byteSize;
                            result.cleanSize = result.cleanSize + byteSize;
                            group.size += byteSize;
                            final JunkNode child = JunkNode.fromResult(this.context, appItem, null);
                            child.depth = 1;
                            group.subItems.add(child);
                            final String topDirectory = getTopDirectory(this.context, child.filePath);
                            if (!TextUtils.isEmpty(topDirectory)) {
                                result.paths.add(topDirectory);
                            }
                        }
                        result.groups.add(group);
                        final String topDirectory = getTopDirectory(this.context, group.filePath);
                        if (!TextUtils.isEmpty(topDirectory)) {
                            result.paths.add(topDirectory);
                        }
                        continue;
                    }
                    iterator2.remove();
                }
                setLastSimpleResult(result);
                return;
            }
        }
        // Without task 114 or its sizeMap, the empty result still replaces lastSimpleResult.
        setLastSimpleResult(result);
    }

    /**
     * Returns an item whose children are the residual entries matching the path's hash and whose
     * byteSize is their sum. An empty path gives an item with no children.
     */
    public static AppItem scanPath(final String s) {
        SystemClock.elapsedRealtime();
        final AppItem appItem = new AppItem();
        appItem.children = new ArrayList<>();
        if (TextUtils.isEmpty(s)) {
            return appItem;
        }
        final long pathHash = HashUtils.computeHash(s);
        final Context context = SdkInitializer.getContext();
        final List<String> packageNames = DeviceCheck.getPackageNames(context);
        final List<StorageVolumes.VolumeInfo> allVolumes = StorageVolumes.getAllVolumes(context);
        // The volumes are walked only when the queue is empty, so later calls reuse the paths
        // already found.
        if (RubbishScanner.pendingItems.size() == 0) {
            scanVolumes(context, packageNames, allVolumes);
        }
        scanCachedItems(appItem.children, pathHash, context, packageNames);
        appItem.byteSize = sumSizes(appItem.children);
        return appItem;
    }

    /**
     * Deletes what each item points to. Entries are collected and deleted on a background Task;
     * tag paths, or otherwise the versionName path, are deleted on the calling thread. A null or
     * empty list does nothing.
     */
    public void deleteItems(final List<AppItem> list) {
        if (list == null || list.size() == 0) {
            return;
        }
        final ArrayList list2 = new ArrayList();
        final Iterator<AppItem> iterator = list.iterator();
        while (iterator.hasNext()) {
            final AppItem appItem = iterator.next();
            if (appItem.entries != null) {
                list2.addAll(appItem.entries);
            }
            else if (appItem.tags != null) {
                final Iterator<String> iterator2 = appItem.tags.iterator();
                while (iterator2.hasNext()) {
                    StorageFileUtils.delete(iterator2.next());
                }
            }
            else {
                StorageFileUtils.delete(appItem.versionName);
            }
            // The index totals are adjusted before the background deletion has finished.
            if (this.itemIndex != null) {
                final ItemIndex itemIndex = this.itemIndex;
                itemIndex.totalSize -= appItem.byteSize;
                // Totals are clamped at zero. Example: totalSize 100 minus an item of 150 gives 0,
                // not -50.
                if (itemIndex.totalSize < 0L) {
                    itemIndex.totalSize = 0L;
                }
                // The parent is found by the item's description and loses this item from its
                // children along with its size.
                final AppItem appItem2 = this.itemIndex.itemsByPath.get(appItem.description);
                if (appItem2 != null) {
                    appItem2.byteSize -= appItem.byteSize;
                    if (appItem2.byteSize < 0L) {
                        appItem2.byteSize = 0L;
                    }
                    if (appItem2.children != null) {
                        appItem2.children.remove(appItem);
                    }
                }
            }
        }
        if (list2.size() > 0) {
            Task.callInBackground(new FileDeleteTask(this, list2));
        }
    }

    /**
     * Adds one tag per node. Known types add a category tag, and other types add the node's path
     * if it is a directory, or else its filter key. Empty paths and keys add nothing. Tags are
     * only ever added here.
     */
    public void collectFilterTags(final List<JunkNode> list) {
        for (final JunkNode junkNode : list) {
            switch (junkNode.type) {
                case 11: {
                    this.filterTags.add("_filter_folder");
                    break;
                }
                case 12: {
                    this.filterTags.add("_filter_temp_files");
                    break;
                }
                case 14: {
                    this.filterTags.add("_filter_residual");
                    break;
                }
                case 1:
                case 3: {
                    this.filterTags.add("_filter_sys_cache");
                    break;
                }
                case 2:
                case 4: {
                    this.filterTags.add("_filter_cache");
                    break;
                }
                case 5: {
                    this.filterTags.add("_filter_adcache");
                    break;
                }
                default: {
                    if (junkNode.isDirectory) {
                        if (!TextUtils.isEmpty(junkNode.filePath)) {
                            this.filterTags.add(junkNode.filePath);
                        }
                    }
                    else if (!TextUtils.isEmpty(junkNode.filterKey)) {
                        this.filterTags.add(junkNode.filterKey);
                    }
                    break;
                }
            }
        }
    }

    /**
     * Returns the cached groups while they are younger than the configured timeout and clears them
     * once they are not.
     */
    public static List<CleanGroup> getCachedGroups() {
        synchronized (RubbishScanner.class) {
            final long cacheTimeout = ConfigManager3.getInstance().getCacheTimeout();
            // Example: timeout 60000, cached at 10000, read at 75000: 65000 >= 60000, so the cache
            // is cleared. After clearCache the time is 0, so the cache reads as expired once
            // uptime reaches the timeout.
            if (SystemClock.elapsedRealtime() - RubbishScanner.cachedScanTime >= cacheTimeout) {
                clearCache();
                return null;
            }
            return RubbishScanner.cachedGroups;
        }
    }

    /**
     * The timestamp and the list are set together under the class lock, so readers never see a new
     * list with an old time.
     */
    public static void setCachedGroups(final List<CleanGroup> cachedGroups) {
        synchronized (RubbishScanner.class) {
            RubbishScanner.cachedScanTime = SystemClock.elapsedRealtime();
            RubbishScanner.cachedGroups = cachedGroups;
        }
    }

    /**
     * Resets both fields under the same lock used by the getter and setter.
     */
    public static void clearCache() {
        synchronized (RubbishScanner.class) {
            RubbishScanner.cachedGroups = null;
            RubbishScanner.cachedScanTime = 0L;
        }
    }

    /**
     * Loads the group and sums size into cleanSize and selectedSize into totalSize across its
     * items. A group created by findGroup as a placeholder gives an empty result, and null is
     * returned only when no list is available at all.
     */
    public static ScanResult2 buildGroupResult(final Context context, final int n, final List<CleanGroup> list) {
        final CleanGroup group;
        if ((group = findGroup(n, list)) == null) {
            return null;
        }
        group.load(context);
        final ScanResult2 scanResult2 = new ScanResult2();
        scanResult2.type = group.groupType;
        scanResult2.cleanSize = 0L;
        scanResult2.totalSize = 0L;
        if (group.items != null) {
            final Iterator<JunkNode> iterator = group.items.iterator();
            while (iterator.hasNext()) {
                final JunkNode item = iterator.next();
                scanResult2.cleanSize += item.size;
                scanResult2.totalSize += item.selectedSize;
            }
        }
        // The result shares the group's list rather than copying it, so changes to one show in the
        // other.
        scanResult2.groups = group.items;
        return scanResult2;
    }

    public static void resetState() {
    }

    /**
     * A type tag filters all items of that type. Otherwise a directory is matched by path s and a
     * file by key s2. These are the same tag forms collectFilterTags writes.
     */
    public static boolean isFiltered(final Context context, final boolean b, final String s, final String s2, final int n) {
        // With no tags at all nothing is filtered, which skips all lookups.
        if (getInstance().filterTags.isEmpty()) {
            return false;
        }
        switch (n) {
            case 1:
            case 3: {
                if (getInstance().filterTags.contains("_filter_sys_cache")) {
                    return true;
                }
                break;
            }
            case 2:
            case 4: {
                if (getInstance().filterTags.contains("_filter_cache")) {
                    return true;
                }
                break;
            }
            case 5: {
                if (getInstance().filterTags.contains("_filter_adcache")) {
                    return true;
                }
                break;
            }
            case 12: {
                if (getInstance().filterTags.contains("_filter_temp_files")) {
                    return true;
                }
                break;
            }
            case 14: {
                if (getInstance().filterTags.contains("_filter_residual")) {
                    return true;
                }
                break;
            }
            case 11: {
                if (getInstance().filterTags.contains("_filter_folder")) {
                    return true;
                }
                break;
            }
        }
        // After the category checks, a directory is matched by its path and a file by its key.
        if (b) {
            if (getInstance().filterTags.contains(s)) {
                return true;
            }
        }
        else if (getInstance().filterTags.contains(s2)) {
            return true;
        }
        return false;
    }

    /**
     * Returns the first path segment below the storage volume. Example: with volume path
     * "/storage/emulated/0/", ".../0/DCIM/Camera/x.jpg" gives "DCIM". Paths under Android/data or
     * Android/obb give "", as does a remainder that starts with "/". Callers drop empty values.
     */
    public static String getTopDirectory(final Context context, String s) {
        if (TextUtils.isEmpty(s)) {
            return "";
        }
        // Only the first volume whose path is a prefix is stripped; String.replace removes every
        // occurrence of that text.
        for (final String volumePath : getVolumePaths(context)) {
            if (s.startsWith(volumePath)) {
                s = s.replace(volumePath, "");
                break;
            }
        }
        if (!s.startsWith("Android/data/") && !s.startsWith("Android/obb/")) {
            final String[] split = s.split("/");
            if (split.length > 0) {
                return split[0];
            }
        }
        return "";
    }

    public interface ItemCallback {
        void onItem(final AppItem p0);
    }

    public interface BatchCallback extends ReportCallback {
        void onScanResult(final int p0, final List<AppItem> p1);
    }

    /**
     * Synchronized because the set is created lazily and HashSet is not thread-safe.
     */
    public synchronized void addPendingPath(final String s) {
        if (this.pendingPaths == null) {
            this.pendingPaths = new HashSet<String>();
        }
        this.pendingPaths.add(s);
    }

    /**
     * Removes every stored task, so the next startScanning finds none and starts every worker
     * thread that is not already started.
     */
    public static void clearTaskMap() {
        synchronized (RubbishScanner.taskMap) {
            RubbishScanner.taskMap.clear();
        }
    }

    public static class SizeReport {
        public String type;
        public long imageSize;
        public long videoSize;
    }

    /**
     * Sends one data_size event with both sizes and the current time in milliseconds. Errors while
     * building or sending are ignored.
     */
    public static void reportDataSize(final SizeReport sizeReport) {
        if (sizeReport == null) {
            return;
        }
        try {
            final JSONObject json = new JSONObject();
            json.put("type", (Object)"data_size");
            json.put("time", System.currentTimeMillis());
            final JSONObject json2 = new JSONObject();
            json2.put("image_size", sizeReport.imageSize);
            json2.put("video_size", sizeReport.videoSize);
            json.put("data", (Object)json2);
            EventDispatcher.getDispatcher(EventChannels.RUBBISH_CLEAN).dispatch(json.toString());
        }
        catch (final Throwable t) {}
    }

    /**
     * Needs a non-empty type. "image" sends imageSize and "video" sends videoSize; any other type
     * sends an event without a size.
     */
    public static void reportCleanSize(final SizeReport sizeReport) {
        try {
            if (sizeReport == null) {
                return;
            }
            if (TextUtils.isEmpty((CharSequence)sizeReport.type)) {
                return;
            }
            final JSONObject json = new JSONObject();
            json.put("type", (Object)"clean_size");
            json.put("time", System.currentTimeMillis());
            final JSONObject json2 = new JSONObject();
            json2.put("type", (Object)sizeReport.type);
            if ("image".equals(sizeReport.type)) {
                json2.put("size", sizeReport.imageSize);
            }
            else if ("video".equals(sizeReport.type)) {
                json2.put("size", sizeReport.videoSize);
            }
            json.put("data", (Object)json2);
            EventDispatcher.getDispatcher(EventChannels.RUBBISH_CLEAN).dispatch(json.toString());
        }
        catch (final Throwable t) {}
    }

    /**
     * Sends one rubbish event listing, per package, the total size of fully selected sub-items.
     * Nodes without a package name or with a zero total are left out, and no event is sent if none
     * remain.
     */
    public static void reportCleanItems(final List<JunkNode> list) {
        try {
            if (list == null || list.size() <= 0) {
                return;
            }
            final JSONArray array = new JSONArray();
            for (final JunkNode junkNode : list) {
                try {
                    if (TextUtils.isEmpty((CharSequence)junkNode.packageName)) {
                        continue;
                    }
                    long n = 0L;
                    // A node whose subItems is null throws here, and that node is skipped by the
                    // surrounding catch.
                    for (final JunkNode junkNode2 : junkNode.subItems) {
                        if (junkNode2.isFullySelected()) {
                            n += junkNode2.size;
                        }
                    }
                    if (n > 0L) {
                        final JSONObject json = new JSONObject();
                        json.put("pkg", (Object)junkNode.packageName);
                        json.put("size", n);
                        array.put((Object)json);
                    }
                }
                catch (final Throwable t) {}
            }
            if (array.length() > 0) {
                final JSONObject json2 = new JSONObject();
                json2.put("type", (Object)"rubbish");
                json2.put("time", System.currentTimeMillis());
                json2.put("data", (Object)array);
                EventDispatcher.getDispatcher(EventChannels.RUBBISH_CLEAN).dispatch(json2.toString());
            }
        }
        catch (final Throwable t2) {}
    }

    /**
     * Always scans again, ignoring the timed group cache.
     */
    public void startScan() {
        this.startScanning(true);
    }

    /**
     * b selects whether all clean times or only the last clean time are set to now.
     */
    public static void saveScanTime(final Context context, final boolean b) {
        if (b) {
            RubbishCleanTimes.setAllCleanTimes(context, System.currentTimeMillis());
        }
        else {
            RubbishCleanTimes.setLastCleanTime(context, System.currentTimeMillis());
        }
        // Clearing the cache makes the next startScanning(false) run a fresh scan instead of
        // reusing groups from before the clean.
        clearCache();
    }

    public static class ScanRequest {
        public String path;
        public ItemCallback callback;
        public AppItem item;
    }

    public interface ScanCallback {
        void onIndexed(final ItemIndex p0);
    }

    public static class ItemIndex {
        public ConcurrentHashMap<String, AppItem> itemsByPath;
        public long totalSize;
    }

    /**
     * Defaults to type 1000, zero sizes, and empty groups and paths, so callers can add to them
     * without null checks.
     */
    public static class ScanResult2 implements Serializable {
        public long totalSize;
        public long cleanSize;
        public int type;
        public List<JunkNode> groups;
        public boolean finished;
        public Set<String> paths;

        public ScanResult2() {
            this.totalSize = 0L;
            this.cleanSize = 0L;
            this.type = 1000;
            this.groups = new ArrayList<JunkNode>();
            this.finished = false;
            this.paths = new HashSet<String>();
        }
    }

    /**
     * items or singleItem hold the scanned entries; sizeMap holds size buckets for duplicate
     * detection, keyed by byte size.
     */
    public static class ScanTask {
        public HashMap<Long, List<AppItem>> sizeMap;
        public List<AppItem> items;
        public AppItem singleItem;
        public long startTime;
        public boolean simple;
        public boolean ignoreMode;
        /** Set when the task was handed to the memory listeners. */
        public boolean finished;

        /**
         * The type argument is not stored; sizeMap starts null.
         */
        public ScanTask(final int type) {
            this.items = null;
            this.singleItem = null;
            this.startTime = 0L;
            this.simple = false;
            this.ignoreMode = false;
        }
    }

    // Accessors used by the scan threads (CacheScanThread, SdcardScanThread, ItemScanThread,
    // MemoryScanThread) and by ScanHandler.
    public static Context getContext(final RubbishScanner scanner) {
        return scanner.context;
    }

    public static Handler getMainHandler(final RubbishScanner scanner) {
        return scanner.mainHandler;
    }

    public static ConcurrentHashMap<ScanListener, Integer> getSdListeners(final RubbishScanner scanner) {
        return scanner.listeners;
    }

    public static ConcurrentHashMap<ScanListener, Integer> getMemoryListeners(final RubbishScanner scanner) {
        return scanner.memoryListeners;
    }

    /** Hands a finished task to the listeners through the main handler (message 201). */
    public static void postTask(final RubbishScanner scanner, final int type, final ScanTask task) {
        scanner.setTask(type, task);
    }

    public static void putTask(final RubbishScanner scanner, final int type, final ScanTask task) {
        putTask(type, task);
    }

    public static void storeTask(final int type, final ScanTask task) {
        putTask(type, task);
    }

    /**
     * Unlike removeTask, this leaves the task's simple and ignoreMode flags unchanged.
     */
    public static ScanTask getTask(final int type) {
        synchronized (RubbishScanner.taskMap) {
            return RubbishScanner.taskMap.get(type);
        }
    }

    /**
     * Forwards to notifyTotal, which calls every listener on the calling thread.
     */
    public static void reportProgress(final RubbishScanner scanner, final String name, final int count, final long size) {
        scanner.notifyTotal(name, count, size);
    }

    public static void setScanning(final RubbishScanner scanner, final boolean scanning) {
        scanner.scanning = scanning;
    }

    /** A full cache scan is not a simple scan. */
    public static void setCacheScanning(final RubbishScanner scanner, final boolean simple) {
        scanner.simpleScanMode = simple;
    }

    public static void setItemScanning(final RubbishScanner scanner, final boolean scanning) {
        scanner.uncleanedScanning = scanning;
    }

    /** Called by the SD thread when it ends, so a later scan may start it again. */
    public static void setMemoryScanning(final RubbishScanner scanner, final boolean started) {
        scanner.sdScanStarted = started;
    }

    public static BlockingFlag getMemoryScanner(final RubbishScanner scanner) {
        return scanner.sdScanner;
    }

    public static void setMemoryScanner(final RubbishScanner scanner, final BlockingFlag flag) {
        scanner.sdScanner = flag;
    }

    /** Called by the cache thread when it ends, so a later scan may start it again. */
    public static void finishScan(final RubbishScanner scanner) {
        scanner.scanning = false;
    }

    /**
     * Reads the same static list as getScanList, so values set by setScanList or setRescanGroups
     * show up here.
     */
    public static List<CleanGroup> getLastScanList() {
        return RubbishScanner.cachedScanList;
    }

    public static void setRescanGroups(final List<CleanGroup> groups) {
        RubbishScanner.cachedScanList = groups;
    }
}
