/*
 * Gathers clean-up candidates for the primary volume from three sources: the IndexCache scan,
 * which runs on the caller's thread, and a worker thread that reads MediaStore into ScanBuckets
 * and the file index provider into a separate ScanResult2. scanSdcard starts the worker and copies
 * the cache's collections. It waits for the worker within a 7-second total budget, then sets the
 * static cancelled flag and merges the worker's output, skipping paths the result's path maps
 * already hold. The MediaStore and index loops poll that flag, which both threads share along with
 * the buckets and the worker's result. scanDuplicateSizes separately groups files that share a
 * byte size.
 */
package ralritro;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.BaseColumns;
import android.provider.MediaStore;
import android.provider.MediaStore.Audio.AudioColumns;
import android.provider.MediaStore.Files;
import android.provider.MediaStore.MediaColumns;
import android.provider.MediaStore.Video.Thumbnails;
import android.text.TextUtils;

import com.didiglobal.booster.instrument.ShadowThread;
import com.cynorix.clean.files.rubbish.data.FileIndexProvider;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.ConcurrentLinkedQueue;

public class SdcardScanner {
    /**
     * ASCII suffixes kept as byte arrays; the static block and the String fields below turn them
     * into extension strings with a leading dot, such as ".apk".
     */
    public final static byte[] apkSuffix = {'.', 'a', 'p', 'k'};
    public final static byte[] apkPartSuffix = {'.', 'a', 'p', 'k', '.', '1'};
    public final static byte[] logSuffix = {'.', 'l', 'o', 'g'};
    public final static byte[] tmpSuffix = {'.', 't', 'm', 'p'};
    public final static byte[] tempSuffix = {'.', 't', 'e', 'm', 'p'};
    public final static byte[] mp4Suffix = {'.', 'm', 'p', '4'};
    public final static byte[] mpegSuffix = {'.', 'm', 'p', 'e', 'g'};
    public final static byte[] mpeSuffix = {'.', 'm', 'p', 'e'};
    public final static byte[] gpp3Suffix = {'.', '3', 'g', 'p'};
    public final static byte[] webmSuffix = {'.', 'w', 'e', 'b', 'm'};
    public final static byte[] mkvSuffix = {'.', 'm', 'k', 'v'};
    public final static byte[] amrSuffix = {'.', 'a', 'm', 'r'};
    public final static byte[] mp3Suffix = {'.', 'm', 'p', '3'};
    public final static byte[] wavSuffix = {'.', 'w', 'a', 'v'};
    public final static byte[] accSuffix = {'.', 'a', 'c', 'c'};
    public final static byte[] oggSuffix = {'.', 'o', 'g', 'g'};
    public final static byte[] m3aSuffix = {'.', 'm', '3', 'a'};
    public final static byte[] qmcflacSuffix = {'.', 'q', 'm', 'c', 'f', 'l', 'a', 'c'};
    public final static byte[] qmc0Suffix = {'.', 'q', 'm', 'c', '0'};
    public final static byte[] qmc3Suffix = {'.', 'q', 'm', 'c', '3'};
    /**
     * String forms of the two APK suffixes, built once at class load.
     */
    public static String apkSuffixText = new String(apkSuffix);
    public static String apkPartSuffixText = new String(apkPartSuffix);

    /**
     * Plain HashSets filled once in the static block; each entry carries the leading dot, e.g.
     * ".mkv".
     */
    public static Set<String> videoExtensions = new HashSet<String>();
    public static Set<String> audioExtensions = new HashSet<String>();
    public static Set<String> tempExtensions = new HashSet<String>();
    /**
     * Process-wide cancel flag. It is volatile, so a write on the calling thread in scanSdcard is
     * seen by the worker thread at its next check.
     */
    public static volatile boolean cancelled;
    public static String scanRoot;

    static {
        tempExtensions.add(new String(logSuffix));
        tempExtensions.add(new String(tmpSuffix));
        tempExtensions.add(new String(tempSuffix));
        videoExtensions.add(new String(mp4Suffix));
        videoExtensions.add(new String(mpeSuffix));
        videoExtensions.add(new String(mpegSuffix));
        videoExtensions.add(new String(gpp3Suffix));
        videoExtensions.add(new String(webmSuffix));
        videoExtensions.add(new String(mkvSuffix));
        audioExtensions.add(new String(amrSuffix));
        audioExtensions.add(new String(mp3Suffix));
        audioExtensions.add(new String(wavSuffix));
        audioExtensions.add(new String(accSuffix));
        audioExtensions.add(new String(oggSuffix));
        audioExtensions.add(new String(m3aSuffix));
        audioExtensions.add(new String(qmcflacSuffix));
        audioExtensions.add(new String(qmc0Suffix));
        audioExtensions.add(new String(qmc3Suffix));
    }

    /**
     * Returns null only when volumes is null; otherwise volumes is not read, and the root comes
     * from CleanParams.getPrimaryVolume. progress must be non-null, because the wait below
     * synchronizes on it and synchronizing on null throws NullPointerException.
     */
    public static ScanResult2 scanSdcard(Context context, List<StorageInfo.VolumeInfo> volumes, ScanProgress progress,
                                         CleanParams.ScanMode scanMode) {
        if (volumes == null) {
            return null;
        }
        long start, diff;
        start = SystemClock.elapsedRealtime();
        ScanResult2 result = new ScanResult2();
        ScanBuckets buckets = new ScanBuckets();
        // The worker thread's index scan writes into this separate object, so result is not
        // touched until the merge below.
        ScanResult2 mediaStoreResult = new ScanResult2();
        StorageInfo.VolumeInfo primaryVolume = CleanParams.getPrimaryVolume(context);
        // With no primary volume the root is "". scanMediaStore then skips every row, and
        // scanIndexedMedia queries without its root and _id filters.
        String rootPath = primaryVolume == null ? "" : primaryVolume.path;
        // The worker starts before the cache scan, so the two run in parallel; the worker fills
        // buckets and mediaStoreResult.
        Thread scanThread = new SdcardScanThread("sdcard-media", context, rootPath, scanMode, buckets, mediaStoreResult, progress);
        ShadowThread.setThreadName(scanThread, "\u200bcom.scanengine.clean.files.rubbish.compound.scan.SdcardScanner");
        scanThread.start();
        long subStart = SystemClock.elapsedRealtime();
        // Runs on the calling thread while the worker is busy; subStart times only this part.
        IndexCache.getInstance(context).startScan(scanMode);
        // Each IndexCache collection is copied into a result collection. Several pairings differ
        // by name, such as apkItems into sdcardFiles, cacheItems into apkItems and obbItems into
        // imageItems, so keep them in step when changing either class.
        result.pathMap.putAll(IndexCache.getInstance(context).seenPaths);
        result.otherPathMap.putAll(IndexCache.getInstance(context).otherPaths);
        result.ageLabelMap.putAll(IndexCache.getInstance(context).ageLabels);
        result.largePathMap.putAll(IndexCache.getInstance(context).largePaths);
        result.downloadItems.addAll(IndexCache.getInstance(context).downloadItems);
        result.videoItems.addAll(IndexCache.getInstance(context).ucBrowserItems);
        result.docItems.addAll(IndexCache.getInstance(context).docItems);
        result.musicItems.addAll(IndexCache.getInstance(context).musicItems);
        result.sdcardFiles.addAll(IndexCache.getInstance(context).apkItems);
        result.adItems.addAll(IndexCache.getInstance(context).adItems);
        result.apkItems.addAll(IndexCache.getInstance(context).cacheItems);
        result.imageItems.addAll(IndexCache.getInstance(context).obbItems);
        result.tempItems.addAll(IndexCache.getInstance(context).tempItems);
        result.largeFileItems.addAll(IndexCache.getInstance(context).largeFileItems);
        // Each size list is copied into a new ArrayList, so result holds its own list objects
        // apart from the cache's.
        for (Long size : IndexCache.getInstance(context).sizeBuckets.keySet()) {
            result.sizeMap.put(size, new ArrayList<>(IndexCache.getInstance(context).sizeBuckets.get(size)));
        }
        // The reset comes only after every copy above has been taken.
        IndexCache.getInstance(context).reset();
        diff = SystemClock.elapsedRealtime() - subStart;
        Analytics5.trackDuration("scan_engine", "Sdcard_Dir", diff);

        // give the media thread up to 7 seconds in total before collecting its results
        synchronized (progress) {
            // The budget left is 7000 ms minus the cache scan time. A 2500 ms cache scan allows a
            // wait of at most 4500 ms, and 7000 ms or more skips the wait. The wait also happens
            // only when progress.isSignaled() is true at this point.
            if (progress.isSignaled() && diff < 7000) {
                progress.await(7000 - diff);
            }
        }
        // Set once the wait ends, whether or not the worker finished. The worker's loops stop at
        // their next check and classifyByType adds nothing more, while whatever was produced so
        // far is merged below.
        cancelled = true;
        // A worker item is merged only if its path is not yet in the matching map, and each added
        // path is recorded with value 1 so later lists cannot add it again. Most lists share
        // pathMap; large files use largePathMap, temp files otherPathMap and documents
        // ageLabelMap.
        for (MediaItem item : mediaStoreResult.sdcardFiles) {
            if (!result.pathMap.containsKey(item.path)) {
                result.sdcardFiles.add(item);
                result.pathMap.put(item.path, 1);
            }
        }
        // Each source list is cleared once merged, dropping the worker's references to the items.
        mediaStoreResult.sdcardFiles.clear();
        for (MediaItem item : mediaStoreResult.downloadItems) {
            if (!result.pathMap.containsKey(item.path)) {
                result.downloadItems.add(item);
                result.pathMap.put(item.path, 1);
            }
        }
        mediaStoreResult.downloadItems.clear();
        for (MediaItem item : mediaStoreResult.groupItems) {
            if (!result.pathMap.containsKey(item.path)) {
                result.groupItems.add(item);
                result.pathMap.put(item.path, 1);
            }
        }
        mediaStoreResult.groupItems.clear();
        // Large files are checked against largePathMap only, so a path already listed as an image,
        // video or audio file can also appear here.
        for (MediaItem item : mediaStoreResult.largeFileItems) {
            if (!result.largePathMap.containsKey(item.path)) {
                result.largeFileItems.add(item);
                result.largePathMap.put(item.path, 1);
            }
        }
        mediaStoreResult.largeFileItems.clear();
        for (MediaItem item : mediaStoreResult.videoItems) {
            if (!result.pathMap.containsKey(item.path)) {
                result.videoItems.add(item);
                result.pathMap.put(item.path, 1);
            }
        }
        mediaStoreResult.videoItems.clear();
        for (MediaItem item : mediaStoreResult.musicItems) {
            if (!result.pathMap.containsKey(item.path)) {
                result.musicItems.add(item);
                result.pathMap.put(item.path, 1);
            }
        }
        mediaStoreResult.musicItems.clear();
        for (MediaItem item : mediaStoreResult.tempItems) {
            if (!result.otherPathMap.containsKey(item.path)) {
                result.tempItems.add(item);
                result.otherPathMap.put(item.path, 1);
            }
        }
        mediaStoreResult.tempItems.clear();
        for (MediaItem item : mediaStoreResult.apkItems) {
            if (!result.pathMap.containsKey(item.path)) {
                result.apkItems.add(item);
                result.pathMap.put(item.path, 1);
            }
        }
        mediaStoreResult.apkItems.clear();

        for (MediaItem item : mediaStoreResult.imageItems) {
            if (!result.pathMap.containsKey(item.path)) {
                result.imageItems.add(item);
                result.pathMap.put(item.path, 1);
            }
        }

        for (MediaItem item : mediaStoreResult.adItems) {
            if (!result.pathMap.containsKey(item.path)) {
                result.adItems.add(item);
                result.pathMap.put(item.path, 1);
            }
        }
        mediaStoreResult.adItems.clear();

        // Recent documents are checked against ageLabelMap, so their paths may also sit in other
        // lists.
        for (MediaItem item : mediaStoreResult.docItems) {
            if (!result.ageLabelMap.containsKey(item.path)) {
                result.docItems.add(item);
                result.ageLabelMap.put(item.path, 1);
            }
        }
        mediaStoreResult.docItems.clear();

        // Wraps all download items into one type-12 parent whose children are the originals and
        // whose size is their sum; e.g. items of 300 and 700 bytes become one parent of 1000. When
        // the sum is 0, which includes an empty list, downloadItems ends up empty.
        long totalSize = 0;
        for (MediaItem item : result.downloadItems) {
            totalSize += item.size;
        }
        MediaItem videoItem = new MediaItem();
        videoItem.type = 12;
        videoItem.children = new ArrayList<>();
        videoItem.children.addAll(result.downloadItems);
        videoItem.size = totalSize;
        videoItem.deletable = true;
        result.downloadItems.clear();
        if (totalSize > 0) {
            result.downloadItems.add(videoItem);
        }

        // Bucket items from scanMediaStore are only checked against paths already recorded; these
        // loops do not record the paths they add.
        for (MediaItem item : buckets.imageBucket) {
            if (!result.pathMap.containsKey(item.path)) {
                result.imageItems.add(item);
            }
        }
        buckets.imageBucket.clear();
        for (MediaItem item : buckets.videoBucket) {
            if (!result.pathMap.containsKey(item.path)) {
                result.videoItems.add(item);
            }
        }
        buckets.videoBucket.clear();
        for (MediaItem item : buckets.audioBucket) {
            if (!result.pathMap.containsKey(item.path)) {
                result.musicItems.add(item);
            }
        }
        buckets.audioBucket.clear();
        // The large-file bucket is checked against largePathMap, so a file over 10 MiB can also
        // remain in its image, video or audio list.
        for (MediaItem item : buckets.largeFileBucket) {
            if (!result.largePathMap.containsKey(item.path)) {
                result.largeFileItems.add(item);
            }
        }
        buckets.largeFileBucket.clear();

        for (MediaItem item : buckets.docBucket) {
            if (!result.ageLabelMap.containsKey(item.path)) {
                result.docItems.add(item);
            }
        }
        buckets.docBucket.clear();

        // Same wrapping as for downloads, but the type-11 parent is marked not deletable.
        totalSize = 0;
        for (MediaItem item : result.groupItems) {
            totalSize += item.size;
        }
        videoItem = new MediaItem();
        videoItem.type = 11;
        videoItem.children = new ArrayList<>();
        videoItem.children.addAll(result.groupItems);
        videoItem.size = totalSize;
        videoItem.deletable = false;
        result.groupItems.clear();
        if (totalSize > 0) {
            result.groupItems.add(videoItem);
        }

        diff = SystemClock.elapsedRealtime() - start;
        // Adds list sizes, so the wrapped download list adds at most 1, sizeMap adds its number of
        // distinct sizes rather than files, and groupItems is not counted.
        int count = result.downloadItems.size() + result.docItems.size() + result.musicItems.size() + result.sdcardFiles.size() +
                result.adItems.size() + result.apkItems.size() + result.imageItems.size() + result.tempItems.size() +
                result.largeFileItems.size() + result.videoItems.size() + result.sizeMap.size();
        Analytics5.trackResult("scan_engine", "Sdcard_File", diff, count, IndexCache.getInstance(context).threadCount);
        return result;
    }

    /**
     * Mutable holder of per-scan options; every flag starts false, level starts at 0, and uri and
     * state start at null.
     */
    public static class ScanOptions {
        public String name;
        public boolean enabled;
        public int level = 0;
        public Uri uri = null;
        public IndexCache.IndexState state = null;
        public boolean scanned = false;
        public boolean cached = false;
        public boolean fresh = false;
        public boolean removed = false;
        public boolean hidden = false;
        public boolean pinned = false;
        public boolean locked = false;
        public boolean archived = false;
        public boolean shown = false;
        public boolean marked = false;
        public boolean trusted = false;
        public boolean loaded = false;
        public boolean synced = false;
    }

    /**
     * Queues that scanMediaStore fills on the worker thread and scanSdcard drains.
     * ConcurrentLinkedQueue allows the merge to iterate while the worker may still be adding.
     * count holds the number of MediaStore rows read, or 0 after a null query or an exception.
     */
    public static class ScanBuckets {
        public int count;
        public ConcurrentLinkedQueue<MediaItem> imageBucket = new ConcurrentLinkedQueue<>();
        public ConcurrentLinkedQueue<MediaItem> videoBucket = new ConcurrentLinkedQueue<>();
        public ConcurrentLinkedQueue<MediaItem> audioBucket = new ConcurrentLinkedQueue<>();
        public ConcurrentLinkedQueue<MediaItem> largeFileBucket = new ConcurrentLinkedQueue<>();
        public ConcurrentLinkedQueue<MediaItem> docBucket = new ConcurrentLinkedQueue<>();
    }

    public static boolean isCancelled() {
        return cancelled;
    }

    /**
     * Returns the value just stored.
     */
    public static boolean setCancelled(boolean cancel) {
        return cancelled = cancel;
    }

    /**
     * Forwards to scanMediaStore and returns the number of rows read, which is also stored in
     * buckets.count.
     */
    public static int scanMediaFiles(Context context, String location, ScanCallback callback, ScanBuckets buckets) {
        return scanMediaStore(context, location, callback, buckets);
    }

    public static void scanIndexedFiles(Context context, String location, ScanResult2 result, CleanParams.ScanMode scanMode) {
        scanIndexedMedia(context, location, result, scanMode);
    }

    /**
     * Looks for "dcim" in the lowercased path right after the root's length, so location should
     * end with a separator. Root "/storage/emulated/0/" with "/storage/emulated/0/DCIM/a.jpg"
     * gives the album label. The code does not check that filePath starts with location. Any other
     * path falls back to the app-directory label.
     */
    public static void setFolderLabel(Context context, String filePath, String location, MediaItem result) {
        if (filePath.toLowerCase(Locale.US).startsWith("dcim", location.length())) {
            result.folderLabel = CleanParams.albumName;
        } else {
            setAppLabel(context, filePath, location, result);
        }
    }

    /**
     * Pages through MediaStore's external files table 5000 rows at a time, taking only image,
     * video and audio rows; the limit and offset ride in the sort-order string. Offset grows by
     * the rows each page returns. Paging stops on an empty page, a null cursor, an exception or
     * 5000 pages. Returns the total rows read and mirrors it in buckets.count, except that a null
     * cursor or an exception gives 0 even after earlier pages.
     */
    public static int scanMediaStore(Context context, String location, ScanCallback callback, ScanBuckets buckets) {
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

        int offset = 0;
        int limit = 5000;
        String where = MediaStore.Files.FileColumns.MEDIA_TYPE + " = " + MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE
                    + " or " + MediaStore.Files.FileColumns.MEDIA_TYPE + " = " + MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO
                    + " or " + MediaStore.Files.FileColumns.MEDIA_TYPE + " = " + MediaStore.Files.FileColumns.MEDIA_TYPE_AUDIO;
        Uri uri = MediaStore.Files.getContentUri("external");
        Cursor cursor = null;
        Cursor thumbnailCursor = null;
        MediaItem mediaItem;
        try {
            int cursorCount = 0;
            int pageCount = 0;
            while (true) {
                // Ordering by _id keeps rows in a stable order between pages, so offsets neither
                // skip nor repeat rows while the table is unchanged.
                cursor = context.getContentResolver().query(uri, AUDIO_DATA, where
                        , null, "_id limit " + limit + " offset " + offset);
                if (cursor == null) {
                    buckets.count = 0;
                    return 0;
                }
                // An empty page ends the scan normally with the running total.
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
                    // DATE_MODIFIED is expected in seconds. When the value times 1000 lies in the
                    // future, it is treated as milliseconds already and used unchanged.
                    long mt = cursor.getLong(cursor.getColumnIndex(MediaColumns.DATE_MODIFIED));
                    long modifiedTime = mt * 1000;
                    if (modifiedTime > System.currentTimeMillis()) {
                        modifiedTime = mt;
                    }

                    // rows are only taken for a given root and a file that still exists
                    if (TextUtils.isEmpty(location)) {
                        // In a do-while, continue jumps to the loop condition, so a skipped row
                        // still advances the cursor and checks the cancel flag. With an empty root
                        // every row lands here, and the scan returns its row count with no bucket
                        // filled.
                        continue;
                    }
                    File file;
                    try {
                        file = new File(filePath);
                    } catch (Exception e) {
                        continue;
                    }
                    // Only files that still exist go on, and the absolute path replaces the stored
                    // one.
                    if (file.exists()) {
                        filePath = file.getAbsolutePath();
                    } else {
                        continue;
                    }
                    // Each existing file is reported once here with zero size and type, before the
                    // size filter; kept items are reported again below with their details.
                    if (callback != null) {
                        callback.report(filePath, 0, 0, null, 0);
                    }

                    // Files of 100 bytes or less are dropped.
                    if (fileSize <= 100L) {
                        continue;
                    }

                    // Branches on the MIME prefix. Videos and audio take their time from
                    // DATE_ADDED; images and large files take it from DATE_MODIFIED.
                    if (mimeType.startsWith("video")) {
                        mediaItem = new MediaItem();
                        int id = cursor.getInt(cursor.getColumnIndex(MediaStore.Audio.Media._ID));
                        thumbnailCursor = null;
                        // One extra query per video looks up its thumbnail by VIDEO_ID. Any
                        // failure leaves thumbnailPath unset, and the item is still kept.
                        try {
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
                        long added = cursor.getLong(cursor.getColumnIndexOrThrow(MediaColumns.DATE_ADDED));
                        long addedTime = added * 1000;
                        if (addedTime > System.currentTimeMillis()) {
                            addedTime = added;
                        }

                        long duration= cursor.getLong(cursor.getColumnIndexOrThrow(AudioColumns.DURATION));
                        mediaItem.type=16;
                        mediaItem.selectable=false;
                        mediaItem.visible=false;
                        mediaItem.parentDir = FileOps2.getParentDirectory(filePath);
                        mediaItem.path=filePath;
                        mediaItem.deletable=true;
                        mediaItem.size=fileSize;
                        mediaItem.modifiedTime=addedTime;
                        mediaItem.duration = duration;
                        // setCategoryLabel takes the file path in its location slot and the root
                        // in its filePath slot, and each call in this file follows that order.
                        setCategoryLabel(context,filePath,location,mediaItem,false,false,false);
                        // classifyByType queues the item in its type's bucket, and addItem also
                        // queues a type-30 copy when the item is no more than 30 days old.
                        classifyByType(mediaItem,filePath,buckets);
                        addItem(context,mediaItem,buckets,location);
                        if (callback != null) {
                            callback.report(mediaItem.path, mediaItem.size, mediaItem.type, mediaItem.packageDir, mediaItem.position);
                        }
                    }else if(mimeType.startsWith("audio")){
                        MediaItem item=new MediaItem();

                        long added = cursor.getLong(cursor.getColumnIndexOrThrow(MediaColumns.DATE_ADDED));
                        long addedTime = added * 1000;
                        if (addedTime > System.currentTimeMillis()) {
                            addedTime = added;
                        }

                        long duration= cursor.getLong(cursor.getColumnIndexOrThrow(AudioColumns.DURATION));
                        item.type=17;
                        item.selectable=false;
                        item.visible=false;
                        item.path=filePath;
                        item.deletable=true;
                        item.size=fileSize;
                        item.modifiedTime=addedTime;
                        item.duration = duration;
                        // Audio gets only the app-directory label, never a camera, screenshot or
                        // album label.
                        setAppLabel(context,filePath,location,item);
                        classifyByType(item,filePath,buckets);
                        addItem(context,item,buckets,location);
                        if (callback != null) {
                            callback.report(item.path, item.size, item.type, item.packageDir, item.position);
                        }
                    }else if(mimeType.startsWith("image")){
                        mediaItem = new MediaItem();
                        mediaItem.type=21;
                        mediaItem.selectable=false;
                        mediaItem.visible=false;
                        mediaItem.path=filePath;
                        mediaItem.deletable=true;
                        mediaItem.size=fileSize;
                        mediaItem.modifiedTime=modifiedTime;
                        setCategoryLabel(context,filePath,location,mediaItem,false,false,true);
                        classifyByType(mediaItem,filePath,buckets);
                        addItem(context,mediaItem,buckets,location);
                        if (callback != null) {
                            callback.report(mediaItem.path, mediaItem.size, mediaItem.type, mediaItem.packageDir, mediaItem.position);
                        }
                    }

                    // Files above 10485760 bytes (10 MiB) get a second, type-13 item in the
                    // large-file bucket, whichever MIME branch ran. This item is not passed to
                    // addItem or reported to the callback.
                    if (fileSize > 10485760L) {
                        mediaItem = new MediaItem();
                        mediaItem.selectable = false;
                        mediaItem.visible = false;
                        mediaItem.path = filePath;
                        mediaItem.deletable = true;
                        mediaItem.size = fileSize;
                        mediaItem.modifiedTime = modifiedTime;
                        mediaItem.type = 13;
                        mediaItem.parentPath = location;
                        setFolderLabel(context, filePath, location, mediaItem);
                        classifyByType(mediaItem, filePath, buckets);
                    }
                } while (cursor.moveToNext() && !isCancelled());
                try {
                    cursor.close();
                } catch (Exception ignored) {
                }
                // Caps the scan at 5000 pages, the same number as the page size.
                if (pageCount >= limit) {
                    buckets.count = cursorCount;
                    return cursorCount;
                }
            }
        } catch (Exception e) {
            buckets.count = 0;
            return 0;
        }finally {
            // Closes the last cursor on every exit path; after a normal page the cursor is closed
            // a second time, inside a try so it cannot throw out.
            if(cursor!=null){
                try {
                    cursor.close();
                } catch (Exception ignored) {
                }
            }
        }
    }

    /**
     * Reads the file index provider in pages of 5000 rows ordered by file_indexer._id. Each row of
     * a handled type becomes a MediaItem in result, with its path joined from the root and the
     * stored name. Paging resumes after the last _id seen, for at most 40 non-empty pages, about
     * 200000 rows. It stops early on an empty or null page, on a cancel between pages, or on any
     * Throwable.
     */
    public static void scanIndexedMedia(Context context, String location, ScanResult2 result, CleanParams.ScanMode scanMode) {
        int id = 0;
        int limit = 5000;
        int count = 0;
        StringBuilder builder = new StringBuilder();
        // Selects twelve type codes. A code with no case in the switch, such as 104, reaches
        // default and is skipped.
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
        int maxPages = 40;
        Uri indexerUri = FileIndexProvider.buildUri(context, "file_indexer");

        Cursor cursor = null;
        do{
            cursor = null;
            try {
                String selection = builder.toString();
                // With a root, the selection adds size > 0, the root match and _id above the last
                // id seen, and that last filter is what moves paging on; e.g. after a page ending
                // at _id 5000 the next asks for _id > 5000. With an empty root none of these
                // filters apply.
                if (!TextUtils.isEmpty(location)) {
                    selection = TextUtils.concat("(", selection, ") and size > 0 and (", "root_indexer.rd", "='", location
                            , "') and ", "file_indexer._id", ">", String.valueOf(id)).toString();
                }
                // The row limit rides in the sort-order string, after the _id ordering.
                String sortOrder = "file_indexer._id" + " limit " + limit + " ";
                cursor = context.getContentResolver().query(indexerUri, new String[]{"file_indexer._id", "file_indexer.path",
                        "root_indexer.rd", "file_indexer.type"}, selection, null, sortOrder);
                if (cursor == null) {
                    return;
                }
                if (!cursor.moveToFirst()) {
                    return;
                }
                // count tallies non-empty pages and bounds the outer loop at maxPages.
                ++count;
                do {
                    // id is updated for every row, skipped ones included, so the next page starts
                    // after this page's last row.
                    id = cursor.getInt(0);
                    String name = cursor.getString(1);
                    String rd = cursor.getString(2);
                    int type = cursor.getInt(3);
                    // OBB folder under this row's root; download rows whose lowercased path starts
                    // with it are left out.
                    String obbPath = rd + "android/obb/";

                    String path = FileOps2.joinPath(rd, name);
                    File file = new File(path);
                    // Rows whose file is gone, or whose path pathMap already holds, are skipped
                    // before any case; continue here moves on to the next row.
                    if (!file.exists()) {
                        continue;
                    }
                    if (result.pathMap.containsKey(path)) {
                        continue;
                    }

                    MediaItem item = new MediaItem();
                    item.parentPath = rd;
                    switch (type) {
                        case 101:
                            item.type = 7;
                            item.path = path;
                            item.deletable = true;
                            item.size = file.length();
                            FileTypeHelper.loadPackageInfo(context, item, false);
                            // An installed package whose path isSamePath matches with its
                            // packageName is skipped. A protected one, or a package not installed
                            // whose path FileOps.matches(3L, ...) rejects, stays in the list but
                            // is hidden and not selectable.
                            if (item.installed) {
                                if (FileOps2.isSamePath(path, item.packageName)) {
                                    continue;
                                } else if (item.protectedItem) {
                                    item.visible = false;
                                    item.selectable = false;
                                }
                            } else {
                                if (!FileOps.matches(3L, item.path)) {
                                    item.visible = false;
                                    item.selectable = false;
                                }
                            }
                            item.modifiedTime = file.lastModified();
                            if (!isCancelled()) {
                                result.sdcardFiles.add(item);
                                result.pathMap.put(path, 1);
                            }
                            break;
                        // Types 102 and 103 both become type-6 download items.
                        case 102:
                        case 103:
                            item.type = 6;
                            item.path = path;
                            item.deletable = true;
                            item.size = file.length();
                            if (!path.toLowerCase(Locale.US).startsWith(obbPath)) {
                                if (!isCancelled()) {
                                    result.downloadItems.add(item);
                                    result.pathMap.put(path, 1);
                                }
                            }
                            break;
                        case 109:
                            // Temp files are de-duplicated through otherPathMap, the same map
                            // scanSdcard uses when merging temp items.
                            if(result.otherPathMap.containsKey(path)) {
                                continue;
                            }
                            item.type = 18;
                            item.visible = false;
                            item.selectable = false;
                            item.path = path;
                            item.deletable = true;
                            item.size = file.length();
                            item.modifiedTime = file.lastModified();
                            item.folderLabel = FileOps2.getVolumeName(path, rd);
                            if (!isCancelled()) {
                                result.tempItems.add(item);
                                result.otherPathMap.put(path, 1);
                            }
                            break;
                        case 112:
                            // Images, videos, audio and ad files of 100 bytes or less are skipped,
                            // as in scanMediaStore.
                            if (file.length() <= 100L) {
                                continue;
                            }
                            item.type = 21;
                            item.visible = false;
                            item.selectable = false;
                            item.path = path;
                            item.deletable = true;
                            item.size = file.length();
                            item.modifiedTime = file.lastModified();
                            setCategoryLabel(context, path, rd, item, false, false, true);
                            if (!isCancelled()) {
                                result.imageItems.add(item);
                                result.pathMap.put(path, 1);
                            }
                            break;
                        case 107:
                            if (file.length() <= 100L) {
                                continue;
                            }
                            item.type = 16;
                            item.visible = false;
                            item.selectable = false;
                            item.path = path;
                            item.deletable = true;
                            item.size = file.length();
                            item.modifiedTime = file.lastModified();
                            setCategoryLabel(context, path, rd, item, false, false, false);
                            if (!isCancelled()) {
                                result.videoItems.add(item);
                                result.pathMap.put(path, 1);
                            }
                            break;
                        case 111:
                            item.type = 20;
                            item.visible = false;
                            item.selectable = false;
                            item.path = path;
                            item.deletable = true;
                            item.folderLabel = FileOps2.getVolumeName(path, rd);
                            item.size = file.length();
                            item.modifiedTime = file.lastModified();
                            // Type-20 items are added without recording their path in any map.
                            if (!isCancelled()) {
                                result.apkItems.add(item);
                            }
                            break;
                        case 105:
                            item.type = 10;
                            item.dirPath = path;
                            item.deletable = false;
                            // Directory items are measured with FileOps.sizeOfPath; only a zero
                            // result sets size, to 1024 bytes.
                            if (FileOps.sizeOfPath(path) == 0) {
                                item.size = 1024L;
                            }
                            break;
                        case 108:
                            if (file.length() <= 100L) {
                                continue;
                            }
                            item.type = 17;
                            item.visible = false;
                            item.selectable = false;
                            item.path = path;
                            item.deletable = true;
                            item.size = file.length();
                            item.modifiedTime = file.lastModified();
                            setAppLabel(context, path, rd, item);
                            // One specific folder label string is swapped for a display name from
                            // CleanParams.
                            if ("qqmusic".equals(item.folderLabel)) {
                                item.folderLabel = CleanParams.qqMusicName;
                            }
                            if (!isCancelled()) {
                                result.musicItems.add(item);
                                result.pathMap.put(path, 1);
                            }
                            break;
                        case 106:
                            item.type = 13;
                            item.visible = false;
                            item.selectable = false;
                            item.path = path;
                            item.deletable = true;
                            item.size = file.length();
                            item.modifiedTime = file.lastModified();
                            setFolderLabel(context, path, rd, item);
                            // Large files found here are recorded in pathMap, while scanSdcard
                            // checks large items against largePathMap.
                            if (!isCancelled()) {
                                result.largeFileItems.add(item);
                                result.pathMap.put(path, 1);
                            }
                            break;
                        case 113:
                            if (file.length() <= 100L) {
                                continue;
                            }
                            item.type = 22;
                            item.visible = false;
                            item.selectable = false;
                            item.path = path;
                            item.deletable = true;
                            item.size = file.length();
                            item.modifiedTime = file.lastModified();
                            setAppLabel(context, path, rd, item);
                            if (!isCancelled()) {
                                result.adItems.add(item);
                                result.pathMap.put(path, 1);
                            }
                            break;
                        case 114:
                            item.type = 30;
                            item.visible = false;
                            item.selectable = false;
                            item.path = path;
                            item.deletable = true;
                            item.size = file.length();
                            item.modifiedTime = file.lastModified();
                            setFolderLabel(context, path, rd, item);
                            if (!isCancelled()) {
                                result.docItems.add(item);
                                // Documents are recorded in ageLabelMap, the map scanSdcard uses
                                // for document items.
                                result.ageLabelMap.put(path, 1);
                            }
                            break;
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
     * Null items are ignored. Otherwise the item is forwarded with no result, so the recent copy
     * goes to buckets.docBucket.
     */
    public static void addItem(Context context, MediaItem item, ScanBuckets buckets, String location) {
        if (item == null) {
            return;
        }
        addRecentItem(context, item, null, buckets, location);
    }

    /**
     * Ignores items last modified more than 30 days ago. Newer ones yield a separate type-30 copy
     * labelled by setFolderLabel, sent to result.docItems when result is non-null and to
     * buckets.docBucket otherwise, so buckets must be non-null whenever result is null.
     */
    public static void addRecentItem(Context context, MediaItem item, ScanResult2 result, ScanBuckets buckets, String location) {
        // The L suffixes keep the product, 2592000000 ms, in long arithmetic; as an int it would
        // exceed 2147483647.
        long MAX_NOT_USED_PERIOD = 30L * 24L * 60L * 60L * 1000L;
        long modifiedTime = item.modifiedTime;
        // An item whose modifiedTime is still 0 falls far outside the window and is dropped.
        if (modifiedTime < System.currentTimeMillis() - MAX_NOT_USED_PERIOD) {
            return;
        }
        MediaItem docItem = new MediaItem();
        docItem.visible = false;
        docItem.selectable = false;
        docItem.path = item.path;
        docItem.deletable = true;
        docItem.size = item.size;
        docItem.installed = item.installed;
        docItem.modifiedTime = modifiedTime;
        docItem.type = 30;
        docItem.parentPath = item.parentPath;
        setFolderLabel(context, item.path, location, docItem);

        if (result != null) {
            result.docItems.add(docItem);
        } else {
            buckets.docBucket.add(docItem);
        }
    }

    /**
     * Does nothing once cancelled. Otherwise it routes types 21, 16, 17, 13 and 30 to their bucket
     * and ignores every other type.
     */
    public static void classifyByType(MediaItem item, String location, ScanBuckets buckets) {
        if (isCancelled()) {
            return;
        }
        switch (item.type) {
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
     * Callers pass the file path as location and the root as filePath, so offset is the root's
     * length. The camera and screenshot flags short-circuit, though every call in this file passes
     * false for both. Otherwise the folder after the root decides: DCIM or Pictures followed by
     * Camera or Screenshots gives those labels, and any other subfolder gives the parent folder's
     * name. Paths outside both fall back to the app-directory label.
     */
    public static void setCategoryLabel(Context context, String location, String filePath, MediaItem result, boolean screenshot,
                                            boolean camera, boolean image) {
        if (camera) {
            result.folderLabel = image ? CleanParams.cameraImageName : CleanParams.cameraVideoName;
            return;
        }
        if (screenshot) {
            result.folderLabel = CleanParams.screenshotsName;
            return;
        }
        String lower = location.toLowerCase(Locale.US);
        int offset = filePath.length();
        // With root "/sdcard/" (length 8) and "/sdcard/DCIM/Camera/a.jpg", catSepTop = 8 + 4 + 1 =
        // 13, where "camera" begins; the +1 skips the separator. A "pictures" match replaces a
        // "dcim" one.
        int catSepTop = lower.startsWith("dcim", offset) ? offset + "dcim".length() + 1 : 0;
        catSepTop = lower.startsWith("pictures", offset) ? offset + "pictures".length() + 1 : catSepTop;
        // catSepTop is 0 only when neither folder matched, since any match gives at least 5.
        if (catSepTop > 0) {
            if (lower.startsWith("camera", catSepTop)) {
                result.folderLabel = image ? CleanParams.cameraImageName : CleanParams.cameraVideoName;
            } else if (lower.startsWith("screenshots", catSepTop)) {
                    result.folderLabel = CleanParams.screenshotsName;
            } else {
                result.folderLabel = FileOps2.getParentFolderName(location);
            }
        } else {
            // A package folder under Android/data/ is turned into an app label, and the volume
            // name is used when none is found or no label resolves. packageDir is set whenever a
            // package folder is found, even when no label resolves.
            String lastFolderName = extractAppDirName(location, filePath);
            if (TextUtils.isEmpty(lastFolderName)) {
                result.folderLabel = FileOps2.getVolumeName(location, filePath);
            } else {
                CharSequence label = MediaNameResolver.getAppLabel(context, lastFolderName);
                result.folderLabel = TextUtils.isEmpty(label) ? FileOps2.getVolumeName(location, filePath) : label.toString();
                result.packageDir = lastFolderName;
            }
        }
    }

    /**
     * Takes the file path first and the root second. It returns the folder directly under
     * Android/data/ after the root, matched case-insensitively, or null; e.g. root "/sdcard/" and
     * "/sdcard/Android/data/com.example.app/files/a.mp4" give "com.example.app". A path with no
     * slash after the package name gives null. So does an empty root, since offset must then
     * exceed the prefix length.
     */
    public static String extractAppDirName(String location, String filePath) {
        int offset = filePath.length();
        String lastFolderName = null;
        if (location.toLowerCase(Locale.US).startsWith("android/data/", offset)) {
            offset += "android/data/".length();
            int end = location.indexOf('/', offset);
            if (end > 0 && offset > "android/data/".length() && end <= location.length()) {
                lastFolderName = location.substring(offset, end);
            }
        }
        return lastFolderName;
    }

    /**
     * Same app-directory lookup as the last branch of setCategoryLabel, but without setting
     * packageDir; the first string is the file path, the second the root.
     */
    public static void setAppLabel(Context context, String location, String filePath, MediaItem result) {
        String lastFolderName = extractAppDirName(location, filePath);
        if (TextUtils.isEmpty(lastFolderName)) {
            result.folderLabel = FileOps2.getVolumeName(location, filePath);
        } else {
            CharSequence label = MediaNameResolver.getAppLabel(context, lastFolderName);
            result.folderLabel = TextUtils.isEmpty(label) ? FileOps2.getVolumeName(location, filePath) : label.toString();
        }
    }

    /**
     * Adds type-19 items to result.sizeMap, keyed by byte size, for files above 50000 bytes that
     * share their size with at least one other file. Index rows of type 110 are read first; then
     * MediaStore is asked for its repeated sizes and for every file of those sizes. Returns null
     * only for null volumes. If the MediaStore size query throws, result comes back with only the
     * index part.
     */
    public static ScanResult2 scanDuplicateSizes(Context context, ScanResult2 result, List<StorageInfo.VolumeInfo> volumes, ScanCallback callback) {
        String[] projection;
        Cursor cursor = null;
        if (volumes == null) {
            return null;
        }
        String rootPath = null;
        // Keeps the path of the last volume whose type is 1, or of the single volume when the list
        // has one entry; otherwise rootPath stays null and the index query has no root filter.
        for (StorageInfo.VolumeInfo info : volumes) {
            if (info.type == 1 || volumes.size() == 1) {
                rootPath = info.path;
            }
        }
        Uri indexerUri = FileIndexProvider.buildUri(context, "file_indexer");
        // The subquery keeps sizes over 50000 bytes that at least two type-110 rows share, counted
        // across all roots; e.g. two 60000-byte files qualify, a single one does not.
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
                    String path = FileOps2.joinPath(rd, name);
                    // The file is built from rd and name, and its current length, not an indexed
                    // size, keys sizeMap.
                    File file = new File(rd, name);
                    if (!file.exists() || result.pathMap.contains(path)) {
                        continue;
                    }
                    MediaItem item = new MediaItem();
                    item.type = 19;
                    item.visible = false;
                    item.selectable = false;
                    item.path = path;
                    item.deletable = true;
                    item.size = file.length();
                    item.modifiedTime = file.lastModified();
                    item.dateLabel = DateFormatter.formatDate(context, file.lastModified());

                    // An existing list for this size is extended in place; otherwise a new list is
                    // created.
                    List<MediaItem> listItems = result.sizeMap.get(file.length());
                    if (listItems == null) {
                        listItems = new ArrayList<>();
                    }
                    listItems.add(item);
                    result.sizeMap.put(file.length(), listItems);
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
            // The unbalanced parentheses rely on the provider wrapping the selection in a pair,
            // which turns it into a size filter followed by GROUP BY size HAVING count(1) > 1.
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
        // With no repeated size there is nothing to fetch, and returning here also keeps the IN
        // list below from being empty.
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
        // Sizes 60000 and 75000 give an IN list of (60000,75000); substring drops the trailing
        // comma.
        String where = " " + Files.FileColumns.SIZE + " in(" + sb.substring(0, sb.length() - 1) + ") ";
        try {
            cursor = context.getContentResolver().query(uri, args, where, null, "_id");
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    String filePath = cursor.getString(cursor.getColumnIndex(Files.FileColumns.DATA));
                    long size = cursor.getLong(cursor.getColumnIndex(Files.FileColumns.SIZE));
                    long modifiedTime = cursor.getLong(cursor.getColumnIndex(MediaColumns.DATE_MODIFIED));
                    // Seconds become milliseconds, and a result in the future is divided back,
                    // treating the stored value as milliseconds already.
                    modifiedTime *= 1000;
                    if (modifiedTime > System.currentTimeMillis()) {
                        modifiedTime = modifiedTime / 1000;
                    }
                    if (result.pathMap.contains(filePath)) {
                        continue;
                    }

                    MediaItem item = new MediaItem();
                    item.type = 19;
                    item.visible = false;
                    item.selectable = false;
                    item.path = filePath;
                    item.deletable = true;
                    item.size = size;
                    item.modifiedTime = modifiedTime;
                    item.dateLabel = DateFormatter.formatDate(context, modifiedTime);
                    // Grouped by MediaStore's size column, into the same sizeMap lists the index
                    // rows used.
                    List<MediaItem> listItems = result.sizeMap.get(size);
                    if (listItems == null) {
                        listItems = new ArrayList<>();
                    }
                    listItems.add(item);
                    result.sizeMap.put(size, listItems);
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
