/*
 * Finds files on storage volumes and sorts them into cleanup and media groups, using three
 * sources: a multithreaded walk of the volume folders, paged MediaStore queries, and paged queries
 * on the app's own file index provider. For the walk, runScan queues each root on dirQueue.
 * Directory workers list each folder through java.io.File, or through the Storage Access Framework
 * once inside Android/data, and push subfolders back onto dirQueue and files onto fileQueue. File
 * workers then sort each file into the shared concurrent lists and maps by extension, size and
 * location. scanSdcard runs that walk on the lazily created singleton, copies the lists into a
 * TaskRegistry by each item's depth code and then calls reset, which clears all shared state, so
 * results must be read before reset. The MediaStore and index scans instead fill
 * ScanRules.ScanBuckets or a caller's TaskRegistry directly, and stop adding items once the static
 * cancelled flag is set.
 */
package ralritro;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.BaseColumns;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.provider.MediaStore.Audio.AudioColumns;
import android.provider.MediaStore.Files;
import android.provider.MediaStore.MediaColumns;
import android.provider.MediaStore.Video.Thumbnails;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.documentfile.provider.DocumentFile;

import com.cynorix.clean.files.rubbish.data.FileIndexProvider;
import com.didiglobal.booster.instrument.ShadowExecutors;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * One instance, cached in the static instance field, is reused for every walk. reset clears every
 * collection below between walks, and startScan refuses to start while either worker flag is still
 * set.
 */
public class SdcardScanner {
    public static SdcardScanner instance;
    /**
     * A fresh pool is created by each runScan and dropped by reset when it is still live. It stays
     * null until the first walk.
     */
    public ExecutorService executor = null;
    /**
     * Loop condition for the directory workers. runScan sets it true before any task is queued,
     * and reset sets it false.
     */
    public volatile boolean running;
    public Context context;
    /**
     * Number of directory workers per walk. The constructor takes it from availableProcessors and
     * runScan raises it to at least 2. File workers number twice this value.
     */
    public int threadCount;
    /**
     * Folders still to be listed. Each ScanOptions carries its depth below a root plus the flags a
     * child inherits, so the file classifier never has to parse paths to learn where a file sits.
     */
    public BlockingQueue<ScanRules.ScanOptions> dirQueue = new LinkedBlockingQueue<>();
    /**
     * Loop condition for the file workers. It is kept apart from running so the two kinds of
     * worker are gated by their own flags.
     */
    public volatile boolean walking;
    /**
     * Files waiting for classifyFile. Only scanNode fills this queue, and only FileTask drains it.
     */
    public BlockingQueue<ScanRules.ScanOptions> fileQueue = new LinkedBlockingQueue<>();
    /**
     * First configured root. Every item built during the walk records it as parentPath, and it is
     * the volumeRoot passed to the label resolvers, whose offset checks only line up when it ends
     * with '/'.
     */
    public String rootPath = "";
    /**
     * Every folder that seeds dirQueue at depth 0 when a walk starts.
     */
    public ArrayList<String> roots = new ArrayList<>();
    /**
     * Files with a junk extension, at depth 6. scanSdcard folds them into one parent entry instead
     * of routing them one by one.
     */
    public ConcurrentLinkedQueue<AppItem> downloadItems = new ConcurrentLinkedQueue<>();
    /**
     * Video files at depth 16, plus the offline-data folders that scanNode lists as one video
     * each.
     */
    public ConcurrentLinkedQueue<AppItem> ucBrowserItems = new ConcurrentLinkedQueue<>();
    /**
     * Depth-30 copies of items whose time falls within the last 30 days, added by addRecentCopy
     * next to the original item.
     */
    public ConcurrentLinkedQueue<AppItem> recentCopies = new ConcurrentLinkedQueue<>();
    /**
     * Audio files at depth 17, of more than 100 bytes, outside the folders flagged isMessenger.
     */
    public ConcurrentLinkedQueue<AppItem> musicItems = new ConcurrentLinkedQueue<>();
    /**
     * APK and partial-APK files at depth 7. These are kept even inside obb folders.
     */
    public ConcurrentLinkedQueue<AppItem> apkItems = new ConcurrentLinkedQueue<>();
    /**
     * Files whose extension is in FileTypeChecker.typeExtensions, at depth 22.
     */
    public ConcurrentLinkedQueue<AppItem> adItems = new ConcurrentLinkedQueue<>();
    /**
     * Known-type files of at most 10240 bytes in plain folders, at depth 20.
     */
    public ConcurrentLinkedQueue<AppItem> cacheItems = new ConcurrentLinkedQueue<>();
    /**
     * Known-type files above 10240 bytes in plain folders, at depth 21, labelled through
     * resolveCategory as images.
     */
    public ConcurrentLinkedQueue<AppItem> obbItems = new ConcurrentLinkedQueue<>();
    /**
     * Every file under a download-style folder, at depth 18, whatever its type.
     */
    public ConcurrentLinkedQueue<AppItem> tempItems = new ConcurrentLinkedQueue<>();
    /**
     * Files above 10485760 bytes, at depth 13, from anywhere the walk reaches.
     */
    public ConcurrentLinkedQueue<AppItem> largeFileItems = new ConcurrentLinkedQueue<>();
    /**
     * Files over 50000 bytes outside Android, obb and SAF-tree folders, grouped by exact byte
     * size. A key holding two or more items marks candidate duplicates for findDuplicates.
     */
    public ConcurrentHashMap<Long, ConcurrentLinkedQueue<AppItem>> sizeBuckets = new ConcurrentHashMap<>();
    /**
     * Path set, value always 1, of the items placed in the typed lists above.
     */
    public ConcurrentHashMap<String, Integer> seenPaths = new ConcurrentHashMap<>();
    /**
     * Paths of the items added to tempItems, value always 1.
     */
    public ConcurrentHashMap<String, Integer> otherPaths = new ConcurrentHashMap<>();
    /**
     * Paths of the items added to recentCopies, value always 1.
     */
    public ConcurrentHashMap<String, Integer> ageLabels = new ConcurrentHashMap<>();
    /**
     * Paths of the items added to largeFileItems, value always 1.
     */
    public ConcurrentHashMap<String, Integer> largePaths = new ConcurrentHashMap<>();
    /**
     * Read by the MediaStore scan, the index scan and classifyByType, which stop adding items once
     * it is true. reset does not touch it, so it stays set until setCancelled(false) is called.
     */
    public static volatile boolean cancelled;
    public static String scanRoot;

    /**
     * Static bridge used from FileTask. The argument after size is the modification time, which
     * classifyFile names length. filePath is the SAF URI string, or empty for java.io.File walks.
     */
    public static void classifyFileIn(SdcardScanner pd, ScanRules.ScanOptions options, RubbishScanner.BatchCallback mode, File file, long size, long length, String fileName, String extension, String filePath) {
        pd.classifyFile(options, mode, file, size, length, fileName, extension, filePath);
    }

    /**
     * Snapshot of one SAF document row. size and lastModified come straight from the provider
     * columns, and are 0 when listChildIds builds the entry.
     */
    public static class FileEntry {
        public long size;
        public long lastModified;
        public String mimeType;
        public Uri uri;

        public FileEntry(long size, long lastModified, String mimeType, Uri uri) {
            this.size = size;
            this.lastModified = lastModified;
            this.mimeType = mimeType;
            this.uri = uri;
        }

        /**
         * Compares against the SAF directory MIME type. An empty or null mimeType therefore counts
         * as a file.
         */
        public boolean isDirectory() {
            return "vnd.android.document/directory".equals(mimeType);
        }
    }

    /**
     * Consumer of fileQueue. Several of these run at once, so everything classifyFile writes is a
     * concurrent collection.
     */
    public class FileTask implements Runnable {
        public RubbishScanner.BatchCallback listener;

        public FileTask(RubbishScanner.BatchCallback mode) {
            listener = mode;
        }

        @Override
        public void run() {
            // Keeps running until reset clears walking, the queue stays empty for 500 ms, or the
            // thread is interrupted.
            while (isWalking(SdcardScanner.this)) {
                ScanRules.ScanOptions options;
                try {
                    // A poll that times out after 500 ms returns null and ends this worker. It is
                    // not restarted, and the walk finishes once every worker has returned this
                    // way.
                    options = (ScanRules.ScanOptions) getFileQueue(SdcardScanner.this).poll(500, TimeUnit.MILLISECONDS);
                    if (options == null) {
                        return;
                    }
                } catch (InterruptedException ex) {
                    // shutdownNow from runScan or reset interrupts a blocked poll, which lands
                    // here and ends the worker.
                    return;
                }
                // An error on one file is dropped, so a single unreadable entry does not end the
                // worker.
                try {
                    processFile(options, listener);
                } catch (Throwable ignored) {
                }
            }
        }

        /**
         * Reads the name, size and modification time from the SAF entry when the options carry a
         * URI, otherwise from the file system. It then hands them on with the lowercased name and
         * its extension.
         */
        public final void processFile(ScanRules.ScanOptions options, RubbishScanner.BatchCallback mode) {
            String nameLower;
            File file = null;
            long size;
            long createdTime;
            String dirPath = "";
            if (options.uri != null) {
                String uriStr = options.uri.toString();
                dirPath = uriStr;
                // SAF entries have no java.io.File, so the URI string also serves as the filePath
                // handed to classifyFile.
                nameLower = SafPathUtils.getFileName(AppFacade.getContext(), uriStr).toLowerCase(Locale.US);
                FileEntry entry = options.entry;
                size = entry.size;
                createdTime = entry.lastModified;
                // Entries whose size column is 0 or missing are skipped before anything is built.
                if (size <= 0) {
                    return;
                }
            } else {
                file = new File(options.path);
                size = file.length();
                // File.length is 0 for a missing or unreadable file too, so those are skipped
                // along with empty files.
                if (size <= 0) {
                    return;
                }
                createdTime = file.lastModified();
                nameLower = file.getName().toLowerCase(Locale.US);
            }
            // A name with no dot (-1), or whose only dot is the first character (0, e.g.
            // ".nomedia"), is skipped. "clip.mp4" gives dot index 4 and the extension ".mp4",
            // leading dot included. "a.b.mp4" also yields ".mp4" because the last dot counts.
            int dotIndex = nameLower.lastIndexOf('.');
            if (dotIndex <= 0) {
                return;
            }
            String extension = nameLower.substring(dotIndex);
            classifyFileIn(SdcardScanner.this, options, mode, file, size, createdTime, nameLower, extension, dirPath);
        }
    }

    /**
     * Consumer of dirQueue, and also its producer, because scanNode pushes subfolders back onto
     * the same queue.
     */
    public class DirTask implements Runnable {
        public DirTask() {
        }

        @Override
        public void run() {
            // Stops when reset clears running, the queue stays empty for 500 ms, or the thread is
            // interrupted.
            while (isScanning(SdcardScanner.this)) {
                ScanRules.ScanOptions options;
                try {
                    options = (ScanRules.ScanOptions) getDirQueue(SdcardScanner.this).poll(500, TimeUnit.MILLISECONDS);
                    if (options == null) {
                        return;
                    }
                } catch (InterruptedException ex) {
                    return;
                }
                // Errors from one folder are dropped, including those from the SAF listing, so the
                // worker moves on to the next entry.
                try {
                    scanNodeIn(SdcardScanner.this, options);
                } catch (Throwable ignored) {
                }
            }
        }
    }

    /**
     * Static accessors the inner tasks use to reach the outer instance's flags and queues.
     */
    public static boolean isScanning(SdcardScanner pd) {
        return pd.running;
    }

    /**
     * Returns the raw BlockingQueue type, hence the cast at each poll in the tasks.
     */
    public static BlockingQueue getDirQueue(SdcardScanner pd) {
        return pd.dirQueue;
    }

    public static BlockingQueue getFileQueue(SdcardScanner pd) {
        return pd.fileQueue;
    }

    public static boolean isWalking(SdcardScanner pd) {
        return pd.walking;
    }

    public static void scanNodeIn(SdcardScanner pd, ScanRules.ScanOptions options) {
        pd.scanNode(options);
    }

    /**
     * Lists one folder and fans its entries out: subfolders go to dirQueue while their depth is at
     * most 7, and files go to fileQueue. Each entry gets flags derived from its own name and from
     * its parent's options. A null options value is ignored.
     */
    public final void scanNode(ScanRules.ScanOptions options) {
        String lowerName;
        boolean isDcimOrPictures;
        if (options == null) {
            return;
        }
        // SAF branch. Children only get fromTree, so none of the name-based flags set in the file
        // branch apply inside a tree listing.
        if (options.uri != null) {
            List<FileEntry> children = listChildEntries(options.uri);
            for (FileEntry child : children) {
                ScanRules.ScanOptions childOptions = new ScanRules.ScanOptions();
                childOptions.depth = options.depth + 1;
                childOptions.uri = child.uri;
                childOptions.entry = child;
                childOptions.fromTree = true;
                if (child.isDirectory()) {
                    // Roots are depth 0, so folders are listed at most seven levels below a root.
                    // The children of a depth-7 folder have depth 8: their files are still queued,
                    // but their subfolders are dropped.
                    if (childOptions.depth <= 7) {
                        dirQueue.add(childOptions);
                    }
                } else {
                    fileQueue.add(childOptions);
                }
            }
            return;
        }
        // Ends the step for an empty path or a missing, unreadable or empty folder. listFiles
        // returns null when the folder cannot be read.
        if (TextUtils.isEmpty(options.path)) {
            return;
        }
        File dir = new File(options.path);
        if (!dir.exists()) {
            return;
        }
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        if (0 == files.length) {
            return;
        }
        // Youku offline data: every subdirectory whose name ends in "==" is listed as one video
        boolean isInOffline = options.path.contains("Android/data/com.youku.phone/files/youku/offlinedata")
            || options.path
                .contains("Android/data/com.youku.phone/files/youku/offlinedata".toLowerCase(Locale.US));
        // Nothing under this folder is queued, so the files inside these entries are never
        // classified on their own. Subfolders not ending in "==" are ignored entirely.
        if (isInOffline) {
            for (File subDir : files) {
                if (subDir.isDirectory()) {
                    String subDirPath = subDir.getAbsolutePath();
                    if (subDirPath.endsWith("==")) {
                        AppItem item = new AppItem();
                        // Depth 16 sends the entry to the video list in routeByDepth. The
                        // thumbnail is expected at "1.png" inside the folder.
                        item.depth = 16;
                        item.parentPath = rootPath;
                        item.expanded = true;
                        item.enabled = false;
                        item.versionName = subDirPath;
                        item.thumbnailPath = subDirPath + "/1.png";
                        item.totalSize = StorageFileUtils.sizeOfFileDepth(subDir, 0);
                        // The listing folder's modification time is stored as the item time, and
                        // its recursive size goes into totalSize.
                        item.size = dir.lastModified();
                        // path holds the display label shared by all such entries, taken from
                        // RubbishScanner.
                        item.path = RubbishScanner.youkuVideoName;
                        item.cover = DateChecker.formatDate(context, dir.lastModified());
                        ucBrowserItems.add(item);
                        seenPaths.put(item.versionName, 1);
                    }
                }
            }
        } else {
            // Each entry gets fresh options. Its depth is the parent's plus one, flags come from
            // its own name at depths 1 and 2, and only some flags are inherited below that.
            for (File entry : files) {
                ScanRules.ScanOptions options2 = new ScanRules.ScanOptions();
                options2.depth = options.depth + 1;
                options2.path = entry.getAbsolutePath();
                lowerName = entry.getName().toLowerCase(Locale.US);
                // Names are compared in lowercase, so "DCIM" and "Download" match. At depth 1 a
                // root's children are checked against fixed names. At depth 2 the local
                // isDcimOrPictures only means "second level", and the parent's flags decide which
                // names count.
                if (options2.depth != 1) {
                    isDcimOrPictures = options2.depth == 2;
                } else {
                    isDcimOrPictures = false;
                    if ("android".equals(lowerName)) {
                        options2.isAndroid = true;
                    } else if ("download".equals(lowerName) || "downloads".equals(lowerName) || "ucdownloads".equals(lowerName)) {
                        options2.isDownload = true;
                        if ("ucdownloads".equals(lowerName)) {
                            options2.isUcDownloads = true;
                        }
                    } else if ("tencent".equals(lowerName) || "whatsapp".equals(lowerName)) {
                        options2.isMessenger = true;
                    } else if ("dcim".equals(lowerName) || "pictures".equals(lowerName)) {
                        options2.isDcimOrPictures = true;
                    }
                }
                if (isDcimOrPictures) {
                    // Under Android, "data" switches the child to the SAF tree root when
                    // RubbishScanner holds one, so the next scanNode lists it through
                    // listChildEntries. Without a root it is walked as a plain folder, still
                    // flagged isAndroidData.
                    if (options.isAndroid) {
                        if ("data".equals(lowerName)) {
                            options2.isAndroidData = true;
                            DocumentFile docRoot = RubbishScanner.getInstance().getDocumentRoot();
                            if (docRoot != null) {
                                options2.uri = docRoot.getUri();
                            }
                        } else if ("obb".equals(lowerName)) {
                            options2.isObb = true;
                        }
                    } else if (options.isDcimOrPictures) {
                        // Only second-level folders directly under a DCIM or Pictures folder get
                        // the camera or screenshot flag.
                        if ("camera".equals(lowerName)) {
                            options2.isCamera = true;
                        } else if ("screenshots".equals(lowerName)) {
                            options2.isScreenshots = true;
                        }
                    }
                }
                // Inheritance is an else-if chain, so a child takes at most one inherited flag,
                // with fromTree checked first. For example, a file in Download/x/ gets inDownload,
                // and anything below Android/data gets fromTree. isAndroid, isMessenger and the
                // DCIM/Pictures flag are never passed down.
                if (options.isAndroidData || options.fromTree) {
                    options2.fromTree = true;
                } else if (options.isObb || options.inObb) {
                    options2.inObb = true;
                } else if (options.isDownload || options.inDownload) {
                    options2.inDownload = true;
                } else if (options.isCamera || options.inCamera) {
                    options2.inCamera = true;
                } else if (options.isScreenshots || options.inScreenshots) {
                    options2.inScreenshots = true;
                }
                if (entry.isDirectory()) {
                    if (options2.depth <= 7) {
                        dirQueue.add(options2);
                    }
                } else {
                    fileQueue.add(options2);
                }
            }
        }
    }

    /**
     * Runs a whole walk and blocks the caller: it queues each root at depth 0, starts the workers,
     * then waits up to 30 seconds before interrupting whatever is still running.
     */
    public final void runScan(RubbishScanner.BatchCallback mode) {
        SystemClock.elapsedRealtime();
        // With one processor, threadCount becomes 2, giving 2 directory workers, 4 file workers
        // and a pool size argument of 4.
        if (threadCount < 2) {
            threadCount = 2;
        }
        executor = ShadowExecutors.brteqbvgw((threadCount * 2), "\u200bcom.scanengine.clean.files.rubbish.compound.scan.SdcardScanEngine");
        // Flags are raised and queues emptied before any task is submitted, so no worker exits on
        // a false flag or picks up an entry left from an earlier walk.
        running = true;
        this.dirQueue.clear();
        walking = true;
        this.fileQueue.clear();
        // Every root starts at depth 0 with no flags, so the depth-1 name checks in scanNode apply
        // to the root's direct children.
        for (String root : roots) {
            final ScanRules.ScanOptions startOptions = new ScanRules.ScanOptions();
            startOptions.depth = 0;
            startOptions.path = root;
            dirQueue.add(startOptions);
        }
        for (int i = 0; i < threadCount; i++) {
            executor.execute(new DirTask());
        }
        for (int i = 0; i < threadCount * 2; i++) {
            executor.execute(new FileTask(mode));
        }
        // shutdown only blocks new submissions. Tasks already submitted still run, and
        // awaitTermination waits for them to drain.
        executor.shutdown();
        try {
            // If the walk is not done within 30 seconds, shutdownNow interrupts the workers. Their
            // polls then throw and they return, so the lists hold whatever was classified up to
            // that point.
            if (!executor.awaitTermination(30, TimeUnit.SECONDS)) {
                executor.shutdownNow();
            }
        } catch (InterruptedException ex) {
            executor.shutdownNow();
        }
    }

    /**
     * The order of paths matters: the first becomes rootPath, which is used as volumeRoot for
     * every label. An empty list leaves rootPath empty and gives the walk nothing to seed.
     */
    public SdcardScanner(Context context, List<String> paths) {
        this.context = context;
        this.roots.addAll(paths);
        if (paths.size() > 0) {
            rootPath = paths.get(0);
        }
        threadCount = Runtime.getRuntime().availableProcessors();
    }

    /**
     * The shared scanner is created once, with the volume paths known at that moment. Later calls
     * ignore ctx and reuse it, so roots are never refreshed.
     */
    public static SdcardScanner getInstance(Context ctx) {
        if (instance == null) {
            instance = new SdcardScanner(ctx, RubbishScanner.getVolumePaths(ctx));
        }
        return instance;
    }

    /**
     * Flags drop first, so workers leave at their next loop check, and shutdownNow then interrupts
     * any blocked poll. After a completed runScan the pool is already shut down, so it is kept
     * here and replaced by the next runScan.
     */
    public void reset() {
        running = false;
        walking = false;
        downloadItems.clear();
        ucBrowserItems.clear();
        recentCopies.clear();
        musicItems.clear();
        apkItems.clear();
        adItems.clear();
        cacheItems.clear();
        obbItems.clear();
        tempItems.clear();
        largeFileItems.clear();
        seenPaths.clear();
        otherPaths.clear();
        ageLabels.clear();
        sizeBuckets.clear();
        largePaths.clear();
        if (executor != null && !executor.isShutdown()) {
            executor.shutdownNow();
            executor = null;
        }
    }

    @Nullable
    public static FileEntry queryFileEntry(Uri docUri) {
        // Column indices 0 to 3 below follow this order: document id, size, last modified, MIME
        // type.
        String[] projection = new String[]{"document_id", "_size", "last_modified", "mime_type"};
        Cursor cursor = null;
        try {
            cursor = AppFacade.getContext().getContentResolver().query(docUri, projection, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                String docId = cursor.getString(0);
                long size = cursor.getLong(1);
                long lastModified = cursor.getLong(2);
                String mimeType = cursor.getString(3);
                Uri childUri = DocumentsContract.buildDocumentUriUsingTree(docUri, docId);
                return new FileEntry(size, lastModified, mimeType, childUri);
            }
            return null;
        } catch (Throwable ex) {
            return null;
        } finally {
            if (cursor != null) {
                try {
                    cursor.close();
                } catch (Throwable ignored) {
                }
            }
        }
    }

    /**
     * Lists the direct children of a SAF folder. A provider error yields an empty list, so a
     * failed listing looks like an empty folder. getDocumentId runs outside the try, so its
     * exception reaches the caller, where DirTask drops it.
     */
    public static List<FileEntry> listChildEntries(Uri treeUri) {
        String documentId = DocumentsContract.getDocumentId(treeUri);
        Uri childrenUri = DocumentsContract.buildChildDocumentsUriUsingTree(treeUri, documentId);
        String[] projection = new String[]{"document_id", "_size", "last_modified", "mime_type"};
        ArrayList<FileEntry> result = new ArrayList<>();
        Cursor cursor = null;
        try {
            cursor = AppFacade.getContext().getContentResolver().query(childrenUri, projection, null, null, null);
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    String docId = cursor.getString(0);
                    long size = cursor.getLong(1);
                    long lastModified = cursor.getLong(2);
                    String mimeType = cursor.getString(3);
                    // Child URIs keep the tree, so a child folder can be listed in turn by
                    // scanNode through this same method.
                    Uri docUri = DocumentsContract.buildDocumentUriUsingTree(treeUri, docId);
                    result.add(new FileEntry(size, lastModified, mimeType, docUri));
                }
            }
        } catch (Throwable ignored) {
        } finally {
            if (cursor != null) {
                try {
                    cursor.close();
                } catch (Throwable ignored) {
                }
            }
        }
        return result;
    }

    /**
     * Fetches ids only. Each entry gets size 0, time 0 and an empty MIME type, so isDirectory is
     * false for all of them.
     */
    public static List<FileEntry> listChildIds(Uri treeUri) {
        String documentId = DocumentsContract.getDocumentId(treeUri);
        Uri childrenUri = DocumentsContract.buildChildDocumentsUriUsingTree(treeUri, documentId);
        String[] projection = new String[]{"document_id"};
        ArrayList<FileEntry> result = new ArrayList<>();
        Cursor cursor = null;
        try {
            cursor = AppFacade.getContext().getContentResolver().query(childrenUri, projection, null, null, null);
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    String docId = cursor.getString(0);
                    Uri childUri = DocumentsContract.buildDocumentUriUsingTree(treeUri, docId);
                    result.add(new FileEntry(0L, 0L, "", childUri));
                }
            }
        } catch (Throwable ignored) {
        } finally {
            if (cursor != null) {
                try {
                    cursor.close();
                } catch (Throwable ignored) {
                }
            }
        }
        return result;
    }

    /**
     * Gives a file under any top-level folder whose name begins with "dcim" the album label. Other
     * paths fall through to resolveLabel. With root "/sdcard/" (length 8), "/sdcard/DCIM/a.jpg"
     * lowercases to match "dcim" at offset 8.
     */
    public final void resolveDcimLabel(Context context, String filePath, String volumeRoot, AppItem item) {
        if (filePath.toLowerCase(Locale.US).startsWith("dcim", volumeRoot.length())) {
            item.path = RubbishScanner.albumName;
        } else {
            resolveLabel(context, filePath, volumeRoot, item);
        }
    }

    /**
     * Picks the display group for a media file. Explicit camera or screenshot flags win first,
     * then subfolders of DCIM or Pictures, then the app owning an Android/data folder, and finally
     * the volume name.
     */
    public final void resolveCategory(Context context, String filePath, String volumeRoot, AppItem item, boolean isScreenshot, boolean isCamera, boolean isImage) {
        if (isCamera) {
            item.path = isImage ? RubbishScanner.cameraImageName : RubbishScanner.cameraVideoName;
        } else if (isScreenshot) {
            item.path = RubbishScanner.screenshotsName;
        } else {
            String lower = filePath.toLowerCase(Locale.US);
            int prefixStart = 0;
            int volLen = volumeRoot.length();
            // The offsets +5 and +9 skip "dcim/" and "pictures/", so prefixStart points at the
            // subfolder name. With root "/sdcard/" (8), "/sdcard/DCIM/Camera/x.mp4" gives 13,
            // where "camera" starts in the lowercased path.
            if (lower.startsWith("dcim", volLen)) {
                prefixStart = volLen + 5;
            }
            if (lower.startsWith("pictures", volLen)) {
                prefixStart = volLen + 9;
            }
            // prefixStart is still 0 when the path is under neither DCIM nor Pictures.
            if (prefixStart <= 0) {
                String appDir = extractAppDir(filePath, volumeRoot);
                if (TextUtils.isEmpty(appDir)) {
                    item.path = FileUtils2.getVolumeName(filePath, volumeRoot);
                } else {
                    CharSequence label = AppLabelUtils.getAppLabel(context, appDir);
                    if (!TextUtils.isEmpty(label)) {
                        item.path = label.toString();
                    } else {
                        item.path = FileUtils2.getVolumeName(filePath, volumeRoot);
                    }
                    // description keeps the package folder name even when no app label was found.
                    item.description = appDir;
                }
            } else {
                if (lower.startsWith("camera", prefixStart)) {
                    item.path = isImage ? RubbishScanner.cameraImageName : RubbishScanner.cameraVideoName;
                } else if (lower.startsWith("screenshots", prefixStart)) {
                    item.path = RubbishScanner.screenshotsName;
                } else {
                    // Any other DCIM or Pictures subfolder is labelled with the file's parent
                    // folder name.
                    item.path = FileUtils2.getParentFolderName(filePath);
                }
            }
        }
    }

    /**
     * Same app lookup as in resolveCategory, but it leaves description untouched.
     */
    public static void resolveLabel(Context context, String filePath, String volumeRoot, AppItem item) {
        String appDir = extractAppDir(filePath, volumeRoot);
        if (TextUtils.isEmpty(appDir)) {
            item.path = FileUtils2.getVolumeName(filePath, volumeRoot);
        } else {
            CharSequence label = AppLabelUtils.getAppLabel(context, appDir);
            if (!TextUtils.isEmpty(label)) {
                item.path = label.toString();
            } else {
                item.path = FileUtils2.getVolumeName(filePath, volumeRoot);
            }
        }
    }

    /**
     * Returns the folder name right after Android/data/ below the root, in its original case. With
     * root "/sdcard/" (8) and "/sdcard/Android/data/a.b/files/x", start is 21 and the result is
     * "a.b". It is null when there is no further '/', or when the root is empty so start is not
     * above 13.
     */
    public static String extractAppDir(String filePath, String volumeRoot) {
        int rootEnd = volumeRoot.length();
        if (filePath.toLowerCase(Locale.US).startsWith("android/data/", rootEnd)) {
            int start = rootEnd + 13;
            int slash = filePath.indexOf('/', start);
            if (slash > 0 && start > 13 && slash <= filePath.length()) {
                return filePath.substring(start, slash);
            }
        }
        return null;
    }

    /**
     * Hands the item to addRecentCopy with its parentPath as volume root. Null items are ignored.
     */
    public final void resolveFolderLabel(Context context, AppItem item) {
        if (item == null) {
            return;
        }
        addRecentCopy(context, item, null, item.parentPath);
    }

    /**
     * src.size holds the file time in milliseconds, as set by classifyFile, and is compared
     * against a 30-day window.
     */
    public final void addRecentCopy(Context context, AppItem src, ScanRules.ScanBuckets bk, String vol) {
        long lastModified = src.size;
        // only files modified within the last 30 days
        if (lastModified >= (System.currentTimeMillis() - 2592000000L)) {
            // The copy carries depth 30, so routeByDepth files it as a recent item while the
            // original stays in its type list. The same file can therefore be routed twice.
            AppItem copy = new AppItem();
            copy.enabled = false;
            copy.visible = false;
            copy.length = src.length;
            copy.versionName = src.versionName;
            copy.expanded = true;
            copy.totalSize = src.totalSize;
            copy.selected = src.selected;
            copy.size = lastModified;
            copy.depth = 30;
            copy.parentPath = src.parentPath;
            resolveDcimLabel(context, src.versionName, vol, copy);
            recentCopies.add(copy);
            ageLabels.put(copy.versionName, 1);
        }
    }

    /**
     * Equivalent to queryFileEntry on the document's URI. It returns null when the row cannot be
     * read.
     */
    public static FileEntry fromDocumentFile(DocumentFile docFile) {
        Uri uri = docFile.getUri();
        FileEntry entry = queryFileEntry(uri);
        if (entry != null) {
            return entry;
        }
        return null;
    }

    /**
     * Puts a file into at most one type list, chosen by extension in branch order with the first
     * match winning. It then checks the download, large-file and duplicate-size groups
     * independently. length is the modification time in ms and size the byte count, so item.size
     * ends up holding time and item.totalSize holding bytes.
     */
    public final void classifyFile(ScanRules.ScanOptions options, RubbishScanner.BatchCallback mode, File file, long size, long length, String fileName, String extension, String filePath) {
        if (ScanRules.junkExtensions.contains(extension)) {
            AppItem item = new AppItem();
            item.depth = 6;
            item.parentPath = rootPath;
            item.expanded = true;
            // SAF files get an app-facing path from SafPathUtils as versionName and keep the URI
            // string in name. Plain files use options.path. Every branch below repeats this
            // choice.
            if (options.uri != null) {
                item.versionName = SafPathUtils.toAppPath(AppFacade.getContext(), filePath);
                item.name = filePath;
            } else {
                item.versionName = options.path;
            }
            item.size = length;
            item.totalSize = size;

            // Junk files in obb folders are kept out of the list but still reported through mode
            // below.
            if (!options.isObb && !options.inObb) {
                downloadItems.add(item);
                seenPaths.put(item.versionName, 1);
            }
            // mode receives every item this chain builds, including those kept out of the lists.
            if (mode != null) {
                mode.report(item.versionName, item.totalSize, item.depth, item.description, item.order);
            }
        } else if (ScanRules.videoExtensions.contains(extension)) {
            {
                // Files of 100 bytes or less are ignored in the video, audio and typeExtensions
                // branches.
                if (size <= 100) {
                    return;
                }
                AppItem item = new AppItem();
                item.depth = 16;
                item.enabled = false;
                item.parentPath = rootPath;
                item.expanded = true;
                if (options.uri != null) {
                    item.versionName = SafPathUtils.toAppPath(AppFacade.getContext(), filePath);
                    item.name = filePath;
                } else {
                    item.versionName = options.path;
                }
                item.size = length;
                // cover is the formatted modification time taken from length.
                item.cover = DateChecker.formatDate(context, length);
                resolveCategory(context, item.versionName, rootPath, item, false, false, false);
                item.totalSize = size;

                if (!options.isObb && !options.inObb) {
                    ucBrowserItems.add(item);
                    seenPaths.put(item.versionName, 1);
                }
                // A recent copy is added through addRecentCopy when the file's time is within 30
                // days.
                resolveFolderLabel(context, item);
                if (mode != null) {
                    mode.report(item.versionName, item.totalSize, item.depth, item.description, item.order);
                }
            }
        } else if (ScanRules.audioExtensions.contains(extension)) {
            // Audio is skipped when options.isMessenger is set. In scanNode only direct entries of
            // a root whose names match carry that flag, since it is not inherited.
            if (options.isMessenger) {
                return;
            }
            if (size <= 100) {
                return;
            }
            AppItem item = new AppItem();
            item.depth = 17;
            item.enabled = false;
            item.parentPath = rootPath;
            item.expanded = true;
            if (options.uri != null) {
                item.versionName = SafPathUtils.toAppPath(AppFacade.getContext(), filePath);
                item.name = filePath;
            } else {
                item.versionName = options.path;
            }
            item.size = length;
            item.totalSize = size;
            resolveLabel(context, item.versionName, rootPath, item);
            if ("qqmusic".equals(item.path)) {
                item.path = RubbishScanner.qqMusicName;
            }
            item.cover = DateChecker.formatDate(context, item.size);

            if (!options.isObb && !options.inObb) {
                musicItems.add(item);
                seenPaths.put(item.versionName, 1);
            }
            resolveFolderLabel(context, item);
            if (mode != null) {
                mode.report(item.versionName, item.totalSize, item.depth, item.description, item.order);
            }
        } else if (fileName.endsWith(ScanRules.apkExtension) || fileName.endsWith(ScanRules.apkPartExtension)) {
            AppItem item = new AppItem();
            item.depth = 7;
            item.parentPath = rootPath;
            item.expanded = true;
            if (options.uri != null) {
                item.versionName = SafPathUtils.toAppPath(AppFacade.getContext(), filePath);
                item.name = filePath;
            } else {
                item.versionName = options.path;
            }
            item.size = length;
            item.totalSize = size;
            item.visible = false;
            item.enabled = false;

            apkItems.add(item);
            seenPaths.put(item.versionName, 1);
            resolveFolderLabel(context, item);
            if (mode != null) {
                mode.report(item.versionName, item.totalSize, item.depth, item.description, item.order);
            }
        } else if (FileTypeChecker.typeExtensions.contains(extension)) {
            {
                if (size <= 100) {
                    return;
                }
                AppItem item = new AppItem();
                item.depth = 22;
                item.enabled = false;
                item.parentPath = rootPath;
                item.expanded = true;
                if (options.uri != null) {
                    item.versionName = SafPathUtils.toAppPath(AppFacade.getContext(), filePath);
                    item.name = filePath;
                } else {
                    item.versionName = options.path;
                }
                item.size = length;
                item.totalSize = size;
                item.cover = DateChecker.formatDate(context, length);
                resolveLabel(context, item.versionName, rootPath, item);

                if (!options.isObb && !options.inObb) {
                    adItems.add(item);
                    seenPaths.put(item.versionName, 1);
                }
                resolveFolderLabel(context, item);
                if (mode != null) {
                    mode.report(item.versionName, item.totalSize, item.depth, item.description, item.order);
                }
            }
        } else if (!options.isAndroidData && !options.isAndroid && !options.fromTree && !options.isObb && !options.inObb && extension.length() > 2) {
            if (FileTypeChecker.isKnownType(FileTypeChecker.lookupType(extension.substring(1)))) {
                // 10240 bytes (10 KiB) splits the known types: at or below that size the file goes
                // to cacheItems at depth 20, above it to obbItems at depth 21.
                if (size <= 10240) {
                    AppItem item = new AppItem();
                    item.depth = 20;
                    item.enabled = false;
                    item.visible = false;
                    if (options.uri != null) {
                        item.versionName = SafPathUtils.toAppPath(AppFacade.getContext(), filePath);
                        item.name = filePath;
                    } else {
                        item.versionName = options.path;
                    }
                    item.size = length;
                    item.expanded = true;
                    item.totalSize = size;
                    item.path = FileUtils2.getVolumeName(item.versionName, rootPath);
                    item.cover = DateChecker.formatDate(context, item.size);
                    cacheItems.add(item);
                    seenPaths.put(item.versionName, 1);
                    if (mode != null) {
                        mode.report(item.versionName, item.totalSize, item.depth, item.description, item.order);
                    }
                } else {
                    AppItem item = new AppItem();
                    item.depth = 21;
                    item.parentPath = rootPath;
                    item.enabled = false;
                    item.visible = false;
                    if (options.uri != null) {
                        item.versionName = SafPathUtils.toAppPath(AppFacade.getContext(), filePath);
                        item.name = filePath;
                    } else {
                        item.versionName = options.path;
                    }
                    item.size = length;
                    item.expanded = true;
                    item.totalSize = size;

                    // The walk's screenshot and camera flags are passed through, and the item is
                    // labelled as an image.
                    resolveCategory(context, item.versionName, rootPath, item, options.inScreenshots, options.inCamera, true);
                    obbItems.add(item);
                    seenPaths.put(item.versionName, 1);
                    resolveFolderLabel(context, item);
                    if (mode != null) {
                        mode.report(item.versionName, item.totalSize, item.depth, item.description, item.order);
                    }
                }
            }
        }
        // The next three checks sit outside the type chain, so one file can also land in the
        // download, large-file and duplicate groups. Every file under a download-style folder is
        // listed again here at depth 18.
        if (options.isDownload || options.inDownload) {
            AppItem item = new AppItem();
            item.enabled = false;
            item.visible = false;
            if (options.uri != null) {
                item.versionName = SafPathUtils.toAppPath(AppFacade.getContext(), filePath);
                item.name = filePath;
            } else {
                item.versionName = options.path;
            }
            item.size = length;
            item.expanded = true;
            item.totalSize = size;
            item.selected = false;
            item.depth = 18;

            // The label for the UcDownloads folder is looked up once and cached in the static
            // ScanRules.ucBrowserLabel. It tries two package names in turn, then falls back to the
            // volume name.
            if (options.isUcDownloads) {
                if (TextUtils.isEmpty(ScanRules.ucBrowserLabel)) {
                    String ucLabel = AppLabelUtils.getAppLabel(context, "com.UCMobile.intl");
                    if (TextUtils.isEmpty(ucLabel)) {
                        ScanRules.ucBrowserLabel = AppLabelUtils.getAppLabel(context, "com.uc.browser.en");
                    } else {
                        ScanRules.ucBrowserLabel = ucLabel;
                    }

                    if (TextUtils.isEmpty(ScanRules.ucBrowserLabel)) {
                        ScanRules.ucBrowserLabel = FileUtils2.getVolumeName(item.versionName, rootPath);
                    }
                }
                item.path = ScanRules.ucBrowserLabel;
            } else {
                item.path = FileUtils2.getVolumeName(item.versionName, rootPath);
            }

            tempItems.add(item);
            otherPaths.put(item.versionName, 1);
        }
        // 10485760 is 10 × 1024 × 1024, so only files above 10 MiB are kept. Files in obb folders
        // and SAF trees are included here.
        if (size > 10485760) {
            AppItem item = new AppItem();
            item.enabled = false;
            item.visible = false;

            if (options.uri != null) {
                item.versionName = SafPathUtils.toAppPath(AppFacade.getContext(), filePath);
                item.name = filePath;
            } else {
                item.versionName = options.path;
            }
            item.size = length;
            item.expanded = true;
            item.totalSize = size;
            item.selected = false;
            item.depth = 13;
            item.parentPath = rootPath;
            resolveDcimLabel(context, item.versionName, rootPath, item);
            this.largeFileItems.add(item);
            this.largePaths.put(item.versionName, 1);
        }
        // Files over 50000 bytes in plain folders are grouped by exact byte size. For example, two
        // 60000-byte files share key 60000 and form one candidate group.
        if (size > 50000 && !options.isAndroidData && !options.isAndroid && !options.fromTree && !options.isObb && !options.inObb) {
            AppItem item = new AppItem();
            item.depth = 19;
            item.enabled = false;
            item.visible = false;
            if (options.uri != null) {
                item.versionName = SafPathUtils.toAppPath(AppFacade.getContext(), filePath);
                item.name = filePath;
            } else {
                item.versionName = options.path;
            }
            item.size = length;
            item.expanded = true;
            item.selected = false;
            item.totalSize = size;
            item.path = FileUtils2.getVolumeName(item.versionName, rootPath);

            ConcurrentLinkedQueue<AppItem> bucket = sizeBuckets.get(item.totalSize);
            // A new bucket is stored under the size before the item is added. The put also
            // rewrites an existing key with its own queue.
            if (bucket == null) {
                bucket = new ConcurrentLinkedQueue<>();
            }
            sizeBuckets.put(item.totalSize, bucket);
            bucket.add(item);
        }
    }

    /**
     * Ignored while a walk is running. Otherwise it clears the previous results and blocks in
     * runScan until the walk ends or times out.
     */
    public void startScan(RubbishScanner.BatchCallback mode) {
        if (walking || running) {
            return;
        }
        reset();
        runScan(mode);
    }

    /**
     * Walks the volumes with the shared walker and sorts what it found into the registry by type:
     * each item's depth gives its junk type (as in JunkNode.fromResult). The size buckets go to
     * tasksByGroupId for the duplicate search. The flag is signalled when the walk is over.
     */
    public static TaskRegistry scanSdcard(Context context, List<StorageVolumes.VolumeInfo> volumes, BlockingFlag flag, RubbishScanner.BatchCallback callback) {
        TaskRegistry registry = new TaskRegistry();
        SdcardScanner scanner = getInstance(context);
        // startScan blocks until the walk finishes. If a walk was already under way it returns at
        // once, and the lists below are read as they stand at that moment.
        scanner.startScan(callback);
        // Junk-extension files (logs, temp files) are folded into one temp-files entry (type 12)
        // whose size is the sum of its children; it is kept only when that sum is positive.
        long junkSize = 0L;
        for (AppItem item : scanner.downloadItems) {
            junkSize += item.totalSize;
        }
        if (junkSize > 0) {
            AppItem parent = new AppItem();
            parent.depth = 12;
            parent.enabled = true;
            // The children list is a copy taken before reset clears downloadItems, so the parent
            // keeps its entries.
            parent.children = new ArrayList<>(scanner.downloadItems);
            parent.totalSize = junkSize;
            routeByDepth(registry, Collections.singletonList(parent));
        }
        // Each list is routed by the depth of its items. recentCopies brings the depth-30 copies
        // made during classification.
        routeByDepth(registry, scanner.ucBrowserItems);
        routeByDepth(registry, scanner.recentCopies);
        routeByDepth(registry, scanner.musicItems);
        routeByDepth(registry, scanner.apkItems);
        routeByDepth(registry, scanner.adItems);
        routeByDepth(registry, scanner.cacheItems);
        routeByDepth(registry, scanner.obbItems);
        routeByDepth(registry, scanner.tempItems);
        routeByDepth(registry, scanner.largeFileItems);
        // Every byte size is copied into a plain list, single-file sizes included. findDuplicates
        // drops the groups with fewer than two files.
        for (Long size : scanner.sizeBuckets.keySet()) {
            registry.tasksByGroupId.put(size, new ArrayList<>(scanner.sizeBuckets.get(size)));
        }
        // Reset only comes after everything has been copied, because it clears every list read
        // above. The AppItem objects themselves live on in the registry.
        scanner.reset();
        // A null flag is allowed. Otherwise the flag is signalled while holding its monitor.
        if (flag != null) {
            synchronized (flag) {
                flag.signal();
            }
        }
        return registry;
    }

    /** Puts each item into the registry list of its type (101 APK, 105 large, 111-122 media). */
    public static void routeByDepth(TaskRegistry registry, Collection<AppItem> items) {
        // Depths with no case here, such as 19 for size groups, are dropped. Depth 6 junk items
        // and the depth-12 parent that holds them share runningTasks.
        for (AppItem item : items) {
            switch (item.depth) {
                case 7:
                    registry.pendingTasks.add(item);
                    break;
                case 6:
                case 12:
                    registry.runningTasks.add(item);
                    break;
                case 11:
                    registry.finishedTasks.add(item);
                    break;
                case 13:
                    registry.failedTasks.add(item);
                    break;
                case 16:
                    registry.retryTasks.add(item);
                    break;
                case 17:
                    registry.skippedTasks.add(item);
                    break;
                case 18:
                    registry.scheduledTasks.add(item);
                    break;
                case 20:
                    registry.waitingTasks.add(item);
                    break;
                case 21:
                    registry.deferredTasks.add(item);
                    break;
                case 22:
                    registry.idleTasks.add(item);
                    break;
                case 30:
                    registry.expiredTasks.add(item);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Keeps the size groups of two or more files; RubbishScanner.buildDuplicateResult then splits
     * them by content hash.
     */
    public static TaskRegistry findDuplicates(Context context, TaskRegistry registry, List<StorageVolumes.VolumeInfo> volumes, ReportCallback callback) {
        // The kept groups are the same list objects as in the input registry, not copies. Each
        // kept group is reported with its first path, byte size and file count under code 114; for
        // example, three 60000-byte files give report(path, 60000, 3, null, 114).
        TaskRegistry result = new TaskRegistry();
        for (Long size : registry.tasksByGroupId.keySet()) {
            List<AppItem> group = registry.tasksByGroupId.get(size);
            if (group != null && group.size() >= 2) {
                result.tasksByGroupId.put(size, group);
                if (callback != null) {
                    callback.report(group.get(0).versionName, size, group.size(), null, 114);
                }
            }
        }
        return result;
    }

    public static boolean isCancelled() {
        return cancelled;
    }

    /**
     * Returns the value just assigned, so callers can set and test the flag in one expression.
     */
    public static boolean setCancelled(boolean cancel) {
        return cancelled = cancel;
    }

    /**
     * Thin static wrapper over scanMediaStore with the same arguments and result.
     */
    public static int scanMediaFiles(Context context, String location, ReportCallback callback, ScanRules.ScanBuckets buckets) {
        return scanMediaStore(context, location, callback, buckets);
    }

    /**
     * Thin static wrapper over scanIndexedMedia with the same arguments.
     */
    public static void scanIndexedFiles(Context context, String location, TaskRegistry result, RubbishScanner.BatchCallback scanMode) {
        scanIndexedMedia(context, location, result, scanMode);
    }

    /**
     * Pages through the external MediaStore files table for images, videos and audio. It builds
     * items for files that still exist, sorts them into buckets, and returns the number of rows
     * read, which is also written to buckets.count. A thrown exception gives 0.
     */
    public static int scanMediaStore(Context context, String location, ReportCallback callback, ScanRules.ScanBuckets buckets) {
        String[] AUDIO_DATA = {
            BaseColumns._ID,
            Files.FileColumns.DATA,
            Files.FileColumns.SIZE,
            Files.FileColumns.MIME_TYPE,
            Files.FileColumns.DATE_MODIFIED,
            Files.FileColumns.DATE_ADDED,
            AudioColumns.DURATION};
        String[] THUMBNAIL_PROJECTION = new String[] {
            Thumbnails.DATA, Thumbnails.VIDEO_ID
        };

        // offset counts the rows already read and advances by each page's size.
        int offset = 0;
        int limit = 5000;
        String where = MediaStore.Files.FileColumns.MEDIA_TYPE + " = " + MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE
                    + " or " + MediaStore.Files.FileColumns.MEDIA_TYPE + " = " + MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO
                    + " or " + MediaStore.Files.FileColumns.MEDIA_TYPE + " = " + MediaStore.Files.FileColumns.MEDIA_TYPE_AUDIO;
        Uri uri = MediaStore.Files.getContentUri("external");
        Cursor cursor = null;
        Cursor thumbnailCursor = null;
        AppItem mediaItem;
        try {
            int cursorCount = 0;
            int pageCount = 0;
            while (true) {
                // LIMIT and OFFSET ride in the sort-order string, so each query yields the next
                // 5000 rows by _id. The third query, for example, runs with offset 10000.
                cursor = context.getContentResolver().query(uri, AUDIO_DATA, where
                        , null, "_id limit " + limit + " offset " + offset);
                // A null cursor sets buckets.count to 0 and returns 0.
                if (cursor == null) {
                    buckets.count = 0;
                    return 0;
                }
                // An empty page ends the paging and returns the running total.
                if (!cursor.moveToFirst() || cursor.getCount() <= 0) {
                    buckets.count = cursorCount;
                    return cursorCount;
                }
                cursorCount += cursor.getCount();
                offset += cursor.getCount();
                pageCount++;
                do {
                    String filePath = cursor.getString(cursor.getColumnIndex(Files.FileColumns.DATA));
                    String mimeType = cursor.getString(cursor.getColumnIndex(Files.FileColumns.MIME_TYPE));
                    long fileSize = cursor.getLong(cursor.getColumnIndex(Files.FileColumns.SIZE));
                    // DATE_MODIFIED is in seconds and is multiplied to milliseconds. If that lands
                    // in the future, the column already held milliseconds and the raw value is
                    // kept.
                    long mt = cursor.getLong(cursor.getColumnIndex(MediaColumns.DATE_MODIFIED));
                    long modifiedTime = mt * 1000;
                    if (modifiedTime > System.currentTimeMillis()) {
                        modifiedTime = mt;
                    }

                    // rows are only taken for a given root and a file that still exists
                    if (TextUtils.isEmpty(location)) {
                        // A continue inside a do-while jumps to the loop condition, so moveToNext
                        // and the cancellation check still run for the skipped row.
                        continue;
                    }
                    File file;
                    try {
                        file = new File(filePath);
                    } catch (Exception e) {
                        continue;
                    }
                    if (file.exists()) {
                        filePath = file.getAbsolutePath();
                    } else {
                        continue;
                    }
                    // Progress is reported with zeros for each existing file, before the size
                    // filter, so the callback sees files that are later skipped.
                    if (callback != null) {
                        callback.report(filePath, 0, 0, null, 0);
                    }

                    // Rows of 100 bytes or less are skipped after the progress report.
                    if (fileSize <= 100L) {
                        continue;
                    }

                    if (mimeType.startsWith("video")) {
                        mediaItem = new AppItem();
                        // The _id column is read through the audio media constant, which names the
                        // same _id column as the files table.
                        int id = cursor.getInt(cursor.getColumnIndex(MediaStore.Audio.Media._ID));
                        thumbnailCursor = null;
                        try {
                            // The thumbnail is looked up by video id. If the query fails or
                            // returns nothing, thumbnailPath stays unset.
                            thumbnailCursor = context.getContentResolver().query(MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI, THUMBNAIL_PROJECTION, MediaStore.Video.Thumbnails.VIDEO_ID + "=" + id, null, null);
                            if (thumbnailCursor != null && thumbnailCursor.moveToFirst()) {
                                mediaItem.thumbnailPath = thumbnailCursor.getString(thumbnailCursor.getColumnIndex(MediaStore.Video.Thumbnails.DATA));
                            }
                        } catch (Exception e) {
                        } finally {
                            if (thumbnailCursor != null) {
                                try {
                                    thumbnailCursor.close();
                                } catch (Throwable ignored) {
                                }
                            }
                        }
                        // For videos, item.size holds the date added rather than the modification
                        // time, converted from seconds with the same fallback as above.
                        long added = cursor.getLong(cursor.getColumnIndexOrThrow(MediaColumns.DATE_ADDED));
                        long addedTime = added * 1000;
                        if (addedTime > System.currentTimeMillis()) {
                            addedTime = added;
                        }

                        // The duration is stored in length, where the walk stores the modification
                        // time.
                        long duration= cursor.getLong(cursor.getColumnIndexOrThrow(AudioColumns.DURATION));
                        mediaItem.depth=16;
                        mediaItem.enabled=false;
                        mediaItem.visible=false;
                        // category holds the parent folder name, which is set only for videos.
                        mediaItem.category = FileUtils2.getParentFolderName(filePath);
                        mediaItem.versionName=filePath;
                        mediaItem.expanded=true;
                        mediaItem.totalSize=fileSize;
                        mediaItem.size=addedTime;
                        mediaItem.length = duration;
                        // The file path goes second and the root third, matching
                        // resolveCategory's parameter order. The flags ask for the video camera
                        // label.
                        getInstance(context).resolveCategory(context,filePath,location,mediaItem,false,false,false);
                        // classifyByType puts the item in videoBucket. addItem then adds a
                        // depth-30 copy to docBucket if the item's time is within 30 days.
                        classifyByType(mediaItem,filePath,buckets);
                        addItem(context,mediaItem,buckets,location);
                        if (callback != null) {
                            callback.report(mediaItem.versionName, mediaItem.totalSize, mediaItem.depth, mediaItem.description, mediaItem.order);
                        }
                    }else if(mimeType.startsWith("audio")){
                        AppItem item=new AppItem();

                        long added = cursor.getLong(cursor.getColumnIndexOrThrow(MediaColumns.DATE_ADDED));
                        long addedTime = added * 1000;
                        if (addedTime > System.currentTimeMillis()) {
                            addedTime = added;
                        }

                        long duration= cursor.getLong(cursor.getColumnIndexOrThrow(AudioColumns.DURATION));
                        item.depth=17;
                        item.enabled=false;
                        item.visible=false;
                        item.versionName=filePath;
                        item.expanded=true;
                        item.totalSize=fileSize;
                        item.size=addedTime;
                        item.length = duration;
                        // Audio is labelled by its owning Android/data app when there is one,
                        // otherwise by volume name.
                        resolveLabel(context,filePath,location,item);
                        classifyByType(item,filePath,buckets);
                        addItem(context,item,buckets,location);
                        if (callback != null) {
                            callback.report(item.versionName, item.totalSize, item.depth, item.description, item.order);
                        }
                    }else if(mimeType.startsWith("image")){
                        mediaItem = new AppItem();
                        mediaItem.depth=21;
                        mediaItem.enabled=false;
                        mediaItem.visible=false;
                        mediaItem.versionName=filePath;
                        mediaItem.expanded=true;
                        mediaItem.totalSize=fileSize;
                        // Images use the modification time, while videos and audio use the date
                        // added.
                        mediaItem.size=modifiedTime;
                        getInstance(context).resolveCategory(context,filePath,location,mediaItem,false,false,true);
                        classifyByType(mediaItem,filePath,buckets);
                        addItem(context,mediaItem,buckets,location);
                        if (callback != null) {
                            callback.report(mediaItem.versionName, mediaItem.totalSize, mediaItem.depth, mediaItem.description, mediaItem.order);
                        }
                    }

                    // Any row over 10 MiB, whichever of the three types it is, is also listed as a
                    // depth-13 large file. That copy is not reported to callback and gets no
                    // recent copy.
                    if (fileSize > 10485760L) {
                        mediaItem = new AppItem();
                        mediaItem.enabled = false;
                        mediaItem.visible = false;
                        mediaItem.versionName = filePath;
                        mediaItem.expanded = true;
                        mediaItem.totalSize = fileSize;
                        mediaItem.size = modifiedTime;
                        mediaItem.depth = 13;
                        mediaItem.parentPath = location;
                        getInstance(context).resolveDcimLabel(context, filePath, location, mediaItem);
                        classifyByType(mediaItem, filePath, buckets);
                    }
                } while (cursor.moveToNext() && !isCancelled());
                try {
                    cursor.close();
                } catch (Exception ignored) {
                }
                // Caps the scan at limit pages, 5000 pages of up to 5000 rows each.
                if (pageCount >= limit) {
                    buckets.count = cursorCount;
                    return cursorCount;
                }
            }
        } catch (Exception e) {
            buckets.count = 0;
            return 0;
        }finally {
            if(cursor!=null){
                try {
                    cursor.close();
                } catch (Exception ignored) {
                }
            }
        }
    }

    /**
     * Reads the app's file index page by page for the listed type codes. It rebuilds each path
     * from its root and stored name, and adds items for files that still exist into result,
     * skipping paths that result already tracks.
     */
    public static void scanIndexedMedia(Context context, String location, TaskRegistry result, RubbishScanner.BatchCallback scanMode) {
        int id = 0;
        int limit = 5000;
        int count = 0;
        StringBuilder builder = new StringBuilder();
        // Only rows whose type is one of these twelve codes are returned. Code 104 has no case in
        // the switch below, so such rows fall to default and are skipped.
        builder.append("file_indexer.type").append("=").append(101);
        builder.append(" or ").append("file_indexer.type").append("=").append(105);
        builder.append(" or ").append("file_indexer.type").append("=").append(103);
        builder.append(" or ").append("file_indexer.type").append("=").append(104);
        builder.append(" or ").append("file_indexer.type").append("=").append(106);
        builder.append(" or ").append("file_indexer.type").append("=").append(102);
        builder.append(" or ").append("file_indexer.type").append("=").append(107);
        builder.append(" or ").append("file_indexer.type").append("=").append(108);
        builder.append(" or ").append("file_indexer.type").append("=").append(109);
        builder.append(" or ").append("file_indexer.type").append("=").append(111);
        builder.append(" or ").append("file_indexer.type").append("=").append(112);
        builder.append(" or ").append("file_indexer.type").append("=").append(113);
        // At most 40 pages of 5000 rows, so up to 200000 rows per call.
        int maxPages = 40;
        Uri indexerUri = FileIndexProvider.buildUri(context, "file_indexer");

        Cursor cursor = null;
        do{
            cursor = null;
            try {
                String selection = builder.toString();
                // With a location, the query also requires size > 0, a root equal to location, and
                // an _id above the last one seen, so each pass continues where the previous one
                // stopped.
                if (!TextUtils.isEmpty(location)) {
                    selection = TextUtils.concat("(", selection, ") and size > 0 and (", "root_indexer.rd", "='", location
                            , "') and ", "file_indexer._id", ">", String.valueOf(id)).toString();
                }
                String sortOrder = "file_indexer._id" + " limit " + limit + " ";
                cursor = context.getContentResolver().query(indexerUri, new String[]{"file_indexer._id", "file_indexer.path",
                        "root_indexer.rd", "file_indexer.type"}, selection, null, sortOrder);
                // A null cursor or an empty page ends the whole scan, keeping what was added so
                // far.
                if (cursor == null) {
                    return;
                }
                if (!cursor.moveToFirst()) {
                    return;
                }
                ++count;
                do {
                    // id is updated before any continue, so skipped rows still move the next
                    // page's starting point.
                    id = cursor.getInt(0);
                    String name = cursor.getString(1);
                    String rd = cursor.getString(2);
                    int type = cursor.getInt(3);
                    // The obb prefix is built from the raw root, so it only matches when rd ends
                    // with '/'.
                    String obbPath = rd + "android/obb/";

                    String path = FileUtils2.joinPath(rd, name);
                    File file = new File(path);
                    if (!file.exists()) {
                        continue;
                    }
                    // Paths already counted, by an earlier call or an earlier row, are skipped for
                    // every type.
                    if (result.taskCounters.containsKey(path)) {
                        continue;
                    }

                    AppItem item = new AppItem();
                    item.parentPath = rd;
                    switch (type) {
                        // After loadPackageInfo fills the item, a selected item whose label is the
                        // same path is skipped. Checked items, and unselected ones that fail
                        // StorageFileUtils.matches(3L, ...), are hidden and disabled.
                        case 101:
                            item.depth = 7;
                            item.versionName = path;
                            item.expanded = true;
                            item.totalSize = file.length();
                            ApkInfoLoader.loadPackageInfo(context, item, false);
                            if (item.selected) {
                                if (FileUtils2.isSamePath(path, item.label)) {
                                    continue;
                                } else if (item.checked) {
                                    item.visible = false;
                                    item.enabled = false;
                                }
                            } else {
                                if (!StorageFileUtils.matches(3L, item.versionName)) {
                                    item.visible = false;
                                    item.enabled = false;
                                }
                            }
                            item.size = file.lastModified();
                            if (!isCancelled()) {
                                // Items are added and counted only while the scan is not
                                // cancelled, so a cancelled row can be picked up by a later call.
                                result.pendingTasks.add(item);
                                result.taskCounters.put(path, 1);
                            }
                            break;
                        case 102:
                        // Junk codes 102 and 103 are kept unless the lowercased path lies under
                        // the root's android/obb/ folder.
                        case 103:
                            item.depth = 6;
                            item.versionName = path;
                            item.expanded = true;
                            item.totalSize = file.length();
                            if (!path.toLowerCase(Locale.US).startsWith(obbPath)) {
                                if (!isCancelled()) {
                                    result.runningTasks.add(item);
                                    result.taskCounters.put(path, 1);
                                }
                            }
                            break;
                        case 109:
                            // Code 109 is deduplicated through taskRetries rather than
                            // taskCounters.
                            if(result.taskRetries.containsKey(path)) {
                                continue;
                            }
                            item.depth = 18;
                            item.visible = false;
                            item.enabled = false;
                            item.versionName = path;
                            item.expanded = true;
                            item.totalSize = file.length();
                            item.size = file.lastModified();
                            item.path = FileUtils2.getVolumeName(path, rd);
                            if (!isCancelled()) {
                                result.scheduledTasks.add(item);
                                result.taskRetries.put(path, 1);
                            }
                            break;
                        // Images of more than 100 bytes become depth-21 items labelled by
                        // resolveCategory as images.
                        case 112:
                            if (file.length() <= 100L) {
                                continue;
                            }
                            item.depth = 21;
                            item.visible = false;
                            item.enabled = false;
                            item.versionName = path;
                            item.expanded = true;
                            item.totalSize = file.length();
                            item.size = file.lastModified();
                            getInstance(context).resolveCategory(context, path, rd, item, false, false, true);
                            if (!isCancelled()) {
                                result.deferredTasks.add(item);
                                result.taskCounters.put(path, 1);
                            }
                            break;
                        // Videos of more than 100 bytes become depth-16 items labelled for the
                        // video camera group.
                        case 107:
                            if (file.length() <= 100L) {
                                continue;
                            }
                            item.depth = 16;
                            item.visible = false;
                            item.enabled = false;
                            item.versionName = path;
                            item.expanded = true;
                            item.totalSize = file.length();
                            item.size = file.lastModified();
                            getInstance(context).resolveCategory(context, path, rd, item, false, false, false);
                            if (!isCancelled()) {
                                result.retryTasks.add(item);
                                result.taskCounters.put(path, 1);
                            }
                            break;
                        // Code 111 items are not recorded in taskCounters, so repeated calls can
                        // add the same path again.
                        case 111:
                            item.depth = 20;
                            item.visible = false;
                            item.enabled = false;
                            item.versionName = path;
                            item.expanded = true;
                            item.path = FileUtils2.getVolumeName(path, rd);
                            item.totalSize = file.length();
                            item.size = file.lastModified();
                            if (!isCancelled()) {
                                result.waitingTasks.add(item);
                            }
                            break;
                        case 105:
                            item.depth = 10;
                            item.category = path;
                            item.expanded = false;
                            if (StorageFileUtils.sizeOfPath(path) == 0) {
                                item.totalSize = 1024L;
                            }
                            break;
                        // Audio of more than 100 bytes becomes a depth-17 item labelled by app or
                        // volume name.
                        case 108:
                            if (file.length() <= 100L) {
                                continue;
                            }
                            item.depth = 17;
                            item.visible = false;
                            item.enabled = false;
                            item.versionName = path;
                            item.expanded = true;
                            item.totalSize = file.length();
                            item.size = file.lastModified();
                            resolveLabel(context, path, rd, item);
                            // The raw folder label for this app is swapped for the display name
                            // held in RubbishScanner.
                            if ("qqmusic".equals(item.path)) {
                                item.path = RubbishScanner.qqMusicName;
                            }
                            if (!isCancelled()) {
                                result.skippedTasks.add(item);
                                result.taskCounters.put(path, 1);
                            }
                            break;
                        // Code 106 items become depth-13 large files, labelled with the album name
                        // when under DCIM.
                        case 106:
                            item.depth = 13;
                            item.visible = false;
                            item.enabled = false;
                            item.versionName = path;
                            item.expanded = true;
                            item.totalSize = file.length();
                            item.size = file.lastModified();
                            getInstance(context).resolveDcimLabel(context, path, rd, item);
                            if (!isCancelled()) {
                                result.failedTasks.add(item);
                                result.taskCounters.put(path, 1);
                            }
                            break;
                        // Code 113 files of more than 100 bytes become depth-22 items labelled by
                        // app or volume name.
                        case 113:
                            if (file.length() <= 100L) {
                                continue;
                            }
                            item.depth = 22;
                            item.visible = false;
                            item.enabled = false;
                            item.versionName = path;
                            item.expanded = true;
                            item.totalSize = file.length();
                            item.size = file.lastModified();
                            resolveLabel(context, path, rd, item);
                            if (!isCancelled()) {
                                result.idleTasks.add(item);
                                result.taskCounters.put(path, 1);
                            }
                            break;
                        // Code 114 items are recorded in taskProgress rather than taskCounters.
                        case 114:
                            item.depth = 30;
                            item.visible = false;
                            item.enabled = false;
                            item.versionName = path;
                            item.expanded = true;
                            item.totalSize = file.length();
                            item.size = file.lastModified();
                            getInstance(context).resolveDcimLabel(context, path, rd, item);
                            if (!isCancelled()) {
                                result.expiredTasks.add(item);
                                result.taskProgress.put(path, 1);
                            }
                            break;
                        // Unknown codes skip the row, and continue moves on to moveToNext.
                        default:
                            continue;
                    }
                } while (cursor.moveToNext());
            } catch (Throwable e) {
                return;
            } finally {
                if (cursor != null) {
                    try {
                        cursor.close();
                    } catch (Throwable ignored) {
                    }
                }
            }
        }while(count < maxPages && !isCancelled());
    }

    /**
     * Null items are ignored. Otherwise a recent copy goes to buckets.docBucket.
     */
    public static void addItem(Context context, AppItem item, ScanRules.ScanBuckets buckets, String location) {
        if (item == null) {
            return;
        }
        addRecentItem(context, item, null, buckets, location);
    }

    /**
     * Adds a depth-30 copy when item.size, read as a time in ms, is within 30 days. The copy goes
     * to result.expiredTasks when a registry is given, otherwise to buckets.docBucket.
     */
    public static void addRecentItem(Context context, AppItem item, TaskRegistry result, ScanRules.ScanBuckets buckets, String location) {
        // 30 × 24 × 60 × 60 × 1000 gives 2592000000 ms, the 30-day window.
        long MAX_NOT_USED_PERIOD = 30L * 24L * 60L * 60L * 1000L;
        long modifiedTime = item.size;
        if (modifiedTime < System.currentTimeMillis() - MAX_NOT_USED_PERIOD) {
            return;
        }
        AppItem docItem = new AppItem();
        docItem.visible = false;
        docItem.enabled = false;
        docItem.versionName = item.versionName;
        docItem.expanded = true;
        docItem.totalSize = item.totalSize;
        docItem.selected = item.selected;
        docItem.size = modifiedTime;
        docItem.depth = 30;
        docItem.parentPath = item.parentPath;
        // The copy is labelled with the album name when under DCIM, otherwise by app or volume
        // name.
        getInstance(context).resolveDcimLabel(context, item.versionName, location, docItem);

        if (result != null) {
            result.expiredTasks.add(docItem);
        } else {
            buckets.docBucket.add(docItem);
        }
    }

    /**
     * Routes an item into the bucket for its depth. Other depths are ignored, and nothing is added
     * once cancelled.
     */
    public static void classifyByType(AppItem item, String location, ScanRules.ScanBuckets buckets) {
        if (isCancelled()) {
            return;
        }
        switch (item.depth) {
            case 21:
                buckets.imageBucket.add(item);
                break;
            case 16:
                buckets.videoBucket.add(item);
                break;
            case 17:
                buckets.audioBucket.add(item);
                break;
            case 13:
                buckets.largeFileBucket.add(item);
                break;
            case 30:
                buckets.docBucket.add(item);
                break;
        }
    }

    /**
     * Collects size groups of likely duplicates from two sources, the app index (type 110) and
     * MediaStore, into result.tasksByGroupId keyed by byte size. It returns null only when volumes
     * is null; otherwise it returns result.
     */
    public static TaskRegistry scanDuplicateSizes(Context context, TaskRegistry result, List<StorageVolumes.VolumeInfo> volumes, ReportCallback callback) {
        String[] projection;
        Cursor cursor = null;
        if (volumes == null) {
            return null;
        }
        String rootPath = null;
        // The last volume of type 1 wins, or the single volume when there is only one. If none
        // matches, the index query is not limited to a root.
        for (StorageVolumes.VolumeInfo info : volumes) {
            if (info.type == 1 || volumes.size() == 1) {
                rootPath = info.path;
            }
        }
        Uri indexerUri = FileIndexProvider.buildUri(context, "file_indexer");
        // The subquery keeps only sizes over 50000 bytes that occur more than once among type-110
        // rows, so single files of a size never come back.
        String selection = " type= 110 and size in( select size from file_indexer where type = 110 and size>50000 group by size having count(1)> 1)";
        if (!TextUtils.isEmpty(rootPath)) {
            selection = TextUtils.concat("(", selection, ") and (", "root_indexer.rd", "='", rootPath, "')").toString();
        }
        String[] projection2 = {"file_indexer._id", "file_indexer.path", "file_indexer.rd", "root_indexer.rd",
                "file_indexer.is_file", "file_indexer.type", "file_indexer.level", "file_indexer.st",
                "file_indexer.ut", "file_indexer.ct"};
        try {
            cursor = context.getContentResolver().query(indexerUri, projection2, selection, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    String name = cursor.getString(1);
                    String rd = cursor.getString(3);
                    String path = FileUtils2.joinPath(rd, name);
                    File file = new File(rd, name);
                    if (!file.exists() || result.taskCounters.contains(path)) {
                        continue;
                    }
                    AppItem item = new AppItem();
                    item.depth = 19;
                    item.visible = false;
                    item.enabled = false;
                    item.versionName = path;
                    item.expanded = true;
                    item.totalSize = file.length();
                    item.size = file.lastModified();
                    item.cover = DateChecker.formatDate(context, file.lastModified());

                    // Groups are keyed by file.length(), the current size on disk, rather than the
                    // indexed size.
                    List<AppItem> listItems = result.tasksByGroupId.get(file.length());
                    if (listItems == null) {
                        listItems = new ArrayList<>();
                    }
                    listItems.add(item);
                    result.tasksByGroupId.put(file.length(), listItems);
                } while (cursor.moveToNext());
            }
        } catch (Throwable e) {
        } finally {
            if (cursor != null) {
                try {
                    cursor.close();
                } catch (Throwable ignored) {
                }
            }
        }
        projection = new String[] {Files.FileColumns.SIZE};
        Uri uri = MediaStore.Files.getContentUri("external");
        ArrayList<Long> sizeGroup = new ArrayList<Long>();
        cursor = null;
        try {
            // The selection closes and reopens the parentheses around it so that GROUP BY and
            // HAVING reach the SQL. Only sizes over 50000 shared by two or more rows come back.
            cursor = context.getContentResolver().query(uri, projection, Files.FileColumns.SIZE + ">" + 50 * 1000
                    + ") group by (" + Files.FileColumns.SIZE + ") having (count(1)> 1", null, "_id");
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    long size = cursor.getLong(cursor.getColumnIndex(Files.FileColumns.SIZE));
                    sizeGroup.add(size);
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            return result;
        } finally {
            if (cursor != null) {
                try {
                    cursor.close();
                } catch (Throwable ignored) {
                }
            }
        }
        // When MediaStore shares no sizes, result holds only the index groups.
        if (sizeGroup.size() <= 0) {
            return result;
        }
        cursor = null;
        String[] args = {
                BaseColumns._ID,
                Files.FileColumns.DATA,
                Files.FileColumns.SIZE,
                Files.FileColumns.MIME_TYPE,
                Files.FileColumns.DATE_MODIFIED,
                Files.FileColumns.DATE_ADDED,
                AudioColumns.DURATION};
        StringBuilder sb = new StringBuilder();
        for (Long size : sizeGroup) {
            sb.append(size).append(",");
        }
        // The sizes are joined into an IN list and the trailing comma is cut off. For example,
        // sizes 60000 and 70000 give "_size in(60000,70000)".
        String where = " " + Files.FileColumns.SIZE + " in(" + sb.substring(0, sb.length() - 1) + ") ";
        try {
            cursor = context.getContentResolver().query(uri, args, where, null, "_id");
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    String filePath = cursor.getString(cursor.getColumnIndex(Files.FileColumns.DATA));
                    long size = cursor.getLong(cursor.getColumnIndex(Files.FileColumns.SIZE));
                    long modifiedTime = cursor.getLong(cursor.getColumnIndex(MediaColumns.DATE_MODIFIED));
                    // Seconds are turned into milliseconds. A result in the future means the
                    // column already held milliseconds, so the value is divided back.
                    modifiedTime *= 1000;
                    if (modifiedTime > System.currentTimeMillis()) {
                        modifiedTime = modifiedTime / 1000;
                    }
                    if (result.taskCounters.contains(filePath)) {
                        continue;
                    }

                    AppItem item = new AppItem();
                    item.depth = 19;
                    item.visible = false;
                    item.enabled = false;
                    item.versionName = filePath;
                    item.expanded = true;
                    item.totalSize = size;
                    item.size = modifiedTime;
                    item.cover = DateChecker.formatDate(context, modifiedTime);
                    // MediaStore rows join the groups under their MediaStore size, next to any
                    // index rows of the same size.
                    List<AppItem> listItems = result.tasksByGroupId.get(size);
                    if (listItems == null) {
                        listItems = new ArrayList<>();
                    }
                    listItems.add(item);
                    result.tasksByGroupId.put(size, listItems);
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
        } finally {
            if (cursor != null) {
                try {
                    cursor.close();
                } catch (Throwable ignored) {
                }
            }
        }
        return result;
    }
}
