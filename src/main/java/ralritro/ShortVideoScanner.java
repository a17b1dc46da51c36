/*
 * Collects cache and data directories of several short-video apps into a tree of AppItem nodes and
 * reports each file to registered listeners. addListener starts a run: it resets the shared
 * scanResult, launches a ShortVideoScanThread and blocks until the thread signals scanLock or 40
 * seconds pass, then hands scanResult to every listener. The thread walks each app through
 * scanAllApps and scanApp, and file hits flow through reportCallback to the listeners. The static
 * scanning flag is shared by both threads; clearing it makes scanApp stop early.
 */
package ralritro;

import android.content.Context;
import android.os.SystemClock;

import androidx.documentfile.provider.DocumentFile;

import bolts.Task;

import com.didiglobal.booster.instrument.ShadowThread;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;

public class ShortVideoScanner {
    /**
     * Root of the current run; addListener replaces it with a fresh depth-4 node before each run
     * and the scan thread appends one child per installed app.
     */
    public static AppItem scanResult;
    /**
     * Volatile because the scan thread reads it inside its loops while the calling thread sets and
     * clears it.
     */
    public static volatile boolean scanning;
    /**
     * Signalled by the scan thread when it finishes; addListener waits on it for at most 40
     * seconds.
     */
    public static BlockingFlag scanLock = new BlockingFlag();
    /**
     * Used as a concurrent set of listeners; the Integer value is always 1.
     */
    public static final ConcurrentHashMap<ScanListener, Integer> listeners = new ConcurrentHashMap<>();
    /**
     * Relative paths resolved against the volume root; the package name passed with each list in
     * scanAllApps decides whether the list is used at all.
     */
    public static final String[] awemePaths = {"Android/data/com.ss.android.ugc.aweme/cache", "Android/data/com.ss.android.ugc.aweme/files", "Android/data/com.ss.android.ugc.aweme/awemeSplashCache", "Android/data/com.ss.android.ugc.aweme/splashCache", "Android/data/com.ss.android.ugc.aweme/ad_cache", "Android/data/com.ss.android.ugc.aweme/liveSplashCache", "douyin/ad"};
    public static final String[] gifPaths = {"Android/data/com.smile.gifmaker/cache", "Android/data/com.smile.gifmaker/files", "mtgif", "kwai/.debug"};
    public static final String[] awemeLitePaths = {"Android/data/com.ss.android.ugc.aweme.lite/cache", "Android/data/com.ss.android.ugc.aweme.lite/files", "Android/data/com.ss.android.ugc.aweme.lite/awemeSplashCache", "Android/data/com.ss.android.ugc.aweme.lite/splashCache", "Android/data/com.ss.android.ugc.aweme.lite/ad_cache", "Android/data/com.ss.android.ugc.aweme.lite/liveSplashCache", "douyin/ad"};
    public static final String[] nebulaPaths = {"Android/data/com.kuaishou.nebula/cache", "Android/data/com.kuaishou.nebula/files", "mtgif", "kwai/.debug"};
    public static final String[] livePaths = {"Android/data/com.ss.android.ugc.live/cache", "Android/data/com.ss.android.ugc.live/files", "Android/data/com.ss.android.ugc.live/bytedance", "livestream/huoshan/tmp", "Android/data/com.ss.android.ugc.live/offline"};
    public static final String[] liveLitePaths = {"Android/data/com.ss.android.ugc.livelite/cache", "Android/data/com.ss.android.ugc.livelite/files", "Android/data/com.ss.android.ugc.livelite/bytedance", "livestream/huoshan/tmp", "Android/data/com.ss.android.ugc.livelite/offline"};
    public static final String[] articleVideoPaths = {"Android/data/com.ss.android.article.video/files/mipushlog", "Android/data/com.ss.android.article.video/files/logs", "Android/data/com.ss.android.article.video/files/awcn_strategy", "Android/data/com.ss.android.article.video/files/tnetlogs", "Android/data/com.ss.android.article.video/files/plugins", "Android/data/com.ss.android.article.video/cache"};

    public interface ScanListener {
        /**
         * Called from reportCallback for each file the walkers report, with the same arguments.
         */
        void onScanFile(String str, long j, int i, String str2, int i2);

        /**
         * Receives the shared scanResult after a run ends or its wait times out.
         */
        void onScanFinished(AppItem appItem);
    }

    public static AppItem getScanResult() {
        return scanResult;
    }

    public static BlockingFlag getScanLock() {
        return scanLock;
    }

    /**
     * Builds one depth-2 AppItem for packageName from the given sub-paths and attaches it under
     * gameRoot, adding its size to gameRoot's total. If scanning is cleared before or after the
     * loop, the method returns without attaching, so a cancelled scan leaves gameRoot unchanged.
     */
    public static void scanApp(Context context, String targetRoot, AppItem gameRoot, String packageName, List<String> subPaths, ReportCallback callback, CancellationToken2 token) {
        // Uninstalled apps and null or empty path lists produce no node.
        if (!AppLabelUtils.isInstalled(context, packageName) || subPaths == null || subPaths.size() <= 0) {
            return;
        }
        AppItem appItem = new AppItem();
        appItem.description = packageName;
        appItem.expanded = false;
        appItem.depth = 2;
        appItem.visible = true;
        appItem.enabled = true;
        CharSequence appName = AppLabelUtils.loadAppLabel(context, packageName);
        // A missing label becomes an empty string so extra is never null.
        appItem.extra = appName == null ? "" : appName.toString();
        appItem.tags = new HashSet<>();
        appItem.entries = new HashSet<>();
        DocumentFile docTree = RubbishScanner.getInstance().getDocumentRoot();
        for (String relPath : subPaths) {
            if (!scanning) {
                return;
            }
            // Paths under Android/data are reached through the document tree when one is available
            if (docTree != null && relPath.startsWith("Android/data/")) {
                // For example Android/data/com.smile.gifmaker/cache becomes the parts
                // [com.smile.gifmaker, cache], which findDocumentPath matches from index 0.
                String[] parts = relPath.replace("Android/data/", "").split("/");
                if (parts.length > 0) {
                    DocumentFile df = JunkScanner.findDocumentPath(docTree, parts, 0);
                    if (df != null && df.exists()) {
                        StorageFileUtils.collectNodes(appItem, SdcardScanner.fromDocumentFile(df), appItem.entries, 0, callback, null);
                    }
                }
                // When a tree exists, Android/data paths never fall back to plain File access,
                // even if the lookup found nothing.
                continue;
            }
            // Other paths, and every path when no tree is available, are read directly under
            // targetRoot.
            File f = new File(targetRoot, relPath);
            if (f.exists()) {
                StorageFileUtils.scanFilesAccumulate(f.getAbsolutePath(), appItem, 0, appItem.depth, token, callback);
            }
        }
        if (!scanning) {
            return;
        }
        // The children list is created on first use, so a root without a list still works.
        if (gameRoot.children == null) {
            gameRoot.children = new ArrayList<>();
        }
        gameRoot.totalSize += appItem.totalSize;
        gameRoot.children.add(appItem);
    }

    public static void startScan(Context context, String targetRoot, AppItem gameRoot, ReportCallback callback, CancellationToken2 token) {
        scanAllApps(context, targetRoot, gameRoot, callback, token);
    }

    /**
     * Apps are scanned one after another in this fixed order; each call checks installation
     * itself, and a cleared scanning flag makes each remaining call return at its first path.
     */
    public static void scanAllApps(Context context, String targetRoot, AppItem gameRoot, ReportCallback callback, CancellationToken2 token) {
        SystemClock.elapsedRealtime();
        scanApp(context, targetRoot, gameRoot, "com.ss.android.ugc.aweme", Arrays.asList(awemePaths), callback, token);
        scanApp(context, targetRoot, gameRoot, "com.smile.gifmaker", Arrays.asList(gifPaths), callback, token);
        scanApp(context, targetRoot, gameRoot, "com.ss.android.ugc.aweme.lite", Arrays.asList(awemeLitePaths), callback, token);
        scanApp(context, targetRoot, gameRoot, "com.kuaishou.nebula", Arrays.asList(nebulaPaths), callback, token);
        scanApp(context, targetRoot, gameRoot, "com.ss.android.ugc.live", Arrays.asList(livePaths), callback, token);
        scanApp(context, targetRoot, gameRoot, "com.ss.android.ugc.livelite", Arrays.asList(liveLitePaths), callback, token);
        scanApp(context, targetRoot, gameRoot, "com.ss.android.article.video", Arrays.asList(articleVideoPaths), callback, token);
    }

    /**
     * Returns the value it stores, so it can be used inline.
     */
    public static boolean setScanning(boolean scan2) {
        scanning = scan2;
        return scan2;
    }

    public static void deleteScanResults(final List<AppItem> appItems) {
        // The list is copied on the calling thread, so later changes to appItems do not affect the
        // background deletion.
        final List<AppItem> snapshot = new ArrayList<>(appItems);
        Task.callInBackground(new Callable<Void>() {
            @Override
            public Void call() {
                List list = snapshot;
                if (list != null && list.size() > 0) {
                    for (AppItem item2 : snapshot) {
                        if (item2.tags != null) {
                            // Tags hold plain paths deleted directly, while entries are passed by
                            // key, with the package name stored in description, to
                            // collectDeletableUri.
                            for (String s : item2.tags) {
                                StorageFileUtils.delete(s);
                            }
                        }
                        if (item2.entries != null) {
                            for (AppItem.FileEntry fileEntry : item2.entries) {
                                StorageFileUtils.collectDeletableUri(fileEntry.key, false, item2.description);
                            }
                        }
                    }
                    return null;
                }
                return null;
            }
        });
    }

    /**
     * Registers the listener and, if no run is active, runs a whole scan while blocking the
     * calling thread up to 40 seconds. A call made during an active run only registers and returns
     * at once; that listener is notified by the active call if it registers before the
     * notification loop. Throws if SdkInitializer has no context.
     */
    public static void addListener(ScanListener listener) {
        if (SdkInitializer.getContext() == null) {
            throw new RuntimeException("扫描引擎未初始化！！！");
        }
        listeners.put(listener, 1);
        if (!scanning) {
            scanning = true;
            scanResult = new AppItem();
            // Each run starts from an empty root with zero size, so results do not carry over
            // between runs.
            scanResult.depth = 4;
            scanResult.children = new ArrayList<>();
            scanResult.totalSize = 0L;
            ShortVideoScanThread thread = new ShortVideoScanThread("short-video-scan");
            ShadowThread.setThreadName(thread, "\u200bcom.scanengine.clean.files.shortvideo.FileScanUtils");
            thread.start();
            try {
                // Wait for the scan thread to signal completion, at most 40 seconds
                synchronized (scanLock) {
                    scanLock.await(40000L);
                }
                // Cleared here too, so after a timed-out wait scanApp sees the flag and stops
                // early while listeners get the partial result.
                scanning = false;
                scanLock.reset();
                for (ScanListener s : listeners.keySet()) {
                    s.onScanFinished(scanResult);
                }
            } catch (Throwable th) {
            }
        }
    }

    /**
     * Null is ignored because ConcurrentHashMap does not accept null keys.
     */
    public static void removeListener(ScanListener listener) {
        if (listener != null) {
            listeners.remove(listener);
        }
    }

    /**
     * Forwards each reported file to every registered listener; batch results through onScanResult
     * are ignored.
     */
    public static ReportCallback reportCallback = new RubbishScanner.BatchCallback() {
        @Override
        public void onScanResult(int i, List<AppItem> list) {
        }

        @Override
        public void report(String path, long size, int isDirectory, String packageName, int cleanLevel) {
            // Iterating the concurrent map's key set tolerates listeners being added or removed
            // during a run.
            Iterator it = ShortVideoScanner.listeners.keySet().iterator();
            while (it.hasNext()) {
                ScanListener s = (ScanListener) it.next();
                s.onScanFile(path, size, isDirectory, packageName, cleanLevel);
            }
        }
    };

    /**
     * Returns its argument unchanged; the scan thread calls it with null and ignores the result.
     */
    public static Thread returnThread(Thread th) {
        return th;
    }
}
