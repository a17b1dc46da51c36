/*
 * Walks each storage volume depth-first, sorts every file and directory into a numeric type code,
 * and bulk-inserts the rows into a content provider for a later merge. scanInBackground wraps
 * scanAndIndex, which clears dup_indexer, registers each volume as a root_indexer row and passes
 * that row's id to scanRoot. scanRoot reuses one scratch ScanEntry and buffers ContentValues in
 * batches of 250 through bufferEntry, which drops paths the media store already lists. The static
 * TimeoutGate, shared by all scans, lets setScanTimeoutEnabled pause the walk between children and
 * abort it with an exception.
 */
package ralritro;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.cynorix.clean.files.rubbish.data.FileIndexProvider;

import java.io.File;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Stack;

public class ResidualFileScanner {

    /**
     * Within this file only scanInBackground changes it, and only while holding ScanLocks.LOCK.
     */
    public static boolean scanning = false;
    /**
     * Shared by every scan: scanRoot waits on it before each child, and setScanTimeoutEnabled
     * reopens it or signals it.
     */
    public static ResidualFileScanner.TimeoutGate scanGate = new ResidualFileScanner.TimeoutGate();
    /**
     * When false, a wait on scanGate that ends without a signal makes scanRoot throw, and the scan
     * fails.
     */
    public static boolean scanTimeoutEnabled = true;

    /**
     * Runs the scan on the calling thread while holding ScanLocks.LOCK. A call made while a scan
     * is already running reports false at once and does not scan.
     */
    public static void scanInBackground(final Context context, final ResidualFileScanner.ScanCallback callback) {
        // The lock is held for the whole scan, so a caller on another thread blocks here until the
        // running scan and its callback finish, then runs its own scan.
        synchronized(ScanLocks.LOCK) {
            if(!scanning) {
                boolean result = true;
                scanning = true;

                try {
                    result = scanAndIndex(context);
                } catch (Throwable throwable) {
                    // a failed scan is still reported as finished
                }

                // Cleared before the callback runs, so a callback that calls scanInBackground
                // again on this thread starts a new scan instead of getting false.
                scanning = false;
                if(callback != null) {
                    callback.onResult(result);
                }
            } else if(callback != null) {
                callback.onResult(false);
            }

        }
    }

    public static boolean isScanning() {
        return scanning;
    }

    /**
     * Removes from entries every key that the external MediaStore files table lists in _data,
     * using one IN query with one placeholder per key. Example: keys a and b give "_data in (?,?)"
     * with arguments [a, b]; if only a comes back, b stays in the map. A failing query is
     * swallowed and leaves the map unchanged.
     */
    public static void removeIndexedPaths(final ContentResolver resolver, Map<String, ContentValues> entries) {
        String[] selection = new String[]{"_data"};
        StringBuilder values = new StringBuilder();
        String[] selectionArgs = new String[entries.size()];
        int argIndex = 0;
        Iterator<String> keys = entries.keySet().iterator();

        while(keys.hasNext()) {
            String selectionStr = keys.next();
            values.append("?,");
            selectionArgs[argIndex++] = selectionStr;
        }

        // Drops the trailing comma; bufferEntry calls this only once the map holds 250 keys, so at
        // least one placeholder is present.
        values = new StringBuilder(values.substring(0, values.length() - 1));
        String where = TextUtils.concat("_data", " in (", values, ")").toString();
        Uri dataIndex = MediaStore.Files.getContentUri("external");
        Cursor cursor = null;

        try {
            cursor = resolver.query(dataIndex, selection, where, selectionArgs, null);
            if(cursor != null && cursor.moveToFirst()) {
                do {
                    // Keys are matched exactly; a returned path that is not in the map changes
                    // nothing.
                    entries.remove(cursor.getString(cursor.getColumnIndex("_data")));
                } while(cursor.moveToNext());
            }
        } catch (Throwable ignored) {
        } finally {
            try {
                if(cursor != null) {
                    cursor.close();
                }
            } catch (Throwable ignored) {
            }

        }

    }

    /**
     * Stores values under path, so a repeated path replaces its earlier row before anything is
     * written. On the 250th distinct path the batch is filtered through removeIndexedPaths,
     * written to mergeUri in one bulkInsert, and cleared; a smaller batch stays buffered for the
     * caller's final flush.
     */
    public static void bufferEntry(ContentResolver resolver, Uri mergeUri, Map<String, ContentValues> bufferMap, ContentValues values, String path) {
        bufferMap.put(path, values);
        if(bufferMap.size() >= 250) {
            // paths already known to the media store are not indexed again
            removeIndexedPaths(resolver, bufferMap);
            if(bufferMap.size() > 0) {
                ContentValues[] items = bufferMap.values().toArray(new ContentValues[bufferMap.size()]);

                try {
                    resolver.bulkInsert(mergeUri, items);
                } catch (Exception ignored) {
                }
            }

            // Cleared even when bulkInsert failed, so a failed batch is dropped and not retried.
            bufferMap.clear();
        }

    }

    /**
     * Disabling reopens the gate, so the next await in scanRoot blocks. Enabling notifies the
     * waiter and closes the gate, so later awaits return at once.
     */
    public static void setScanTimeoutEnabled(boolean enabled) {
        scanTimeoutEnabled = enabled;
        synchronized(scanGate) {
            if(enabled) {
                scanGate.signal();
            } else {
                scanGate.reset();
            }

        }
    }

    /**
     * Returns true when no volumes are found, false when a volume's scan throws (later volumes are
     * then skipped), and true otherwise. A volume whose root_indexer insert yields no positive id
     * is skipped without failing the run.
     */
    public static boolean scanAndIndex(Context context) {
        List<StorageVolumes.VolumeInfo> volumes = StorageVolumes.getAllVolumes(context);
        if(volumes != null && !volumes.isEmpty()) {
            boolean ok = true;
            Uri scanUri = FileIndexProvider.buildUri(context, "dup_indexer");
            Uri rootUri = FileIndexProvider.buildUri(context, "root_indexer");
            // Deletes every row from earlier runs before new ones are buffered.
            context.getContentResolver().delete(scanUri, null, null);
            // One timestamp for the whole run: it goes into each row's ct and st and is the
            // argument of the final merge call.
            long startTime = System.currentTimeMillis();

            for(StorageVolumes.VolumeInfo info : volumes) {
                ContentValues rootValue = new ContentValues();
                rootValue.put("rd", info.path);
                Uri rowUri = context.getContentResolver().insert(rootUri, rootValue);
                // The row id is the second path segment of the returned URI, read by parseUriId.
                long rootId = rowUri == null?-1L:parseUriId(rowUri);
                if(rootId <= 0L) {
                    continue;
                }

                try {
                    scanRoot(context, info, startTime, rootId);
                } catch (Exception ex) {
                    ok = false;
                    break;
                }
            }

            if(ok) {
                // Reached only when every volume was scanned without throwing.
                context.getContentResolver().call(scanUri, "merge", String.valueOf(startTime), null);
            }

            return ok;
        } else {
            return true;
        }
    }

    /**
     * Depth-first walk of one volume. Every child file of a listed directory gets a type code and,
     * if it is non-empty, a row. Every child directory is pushed and gets a row while within the
     * depth limit. A directory with no listed children gets a type 105 row.
     */
    public static void scanRoot(Context context, StorageVolumes.VolumeInfo rootInfo, long startTime, long rootId) {
        File rootPathFile = new File(rootInfo.path);
        // A missing root path means nothing is scanned or written.
        if(rootPathFile.exists()) {
            SystemClock.elapsedRealtime();
            String calcStr = new String(EncodedStrings2.apkSuffix);
            String calcPartStr = new String(EncodedStrings2.apkPartSuffix);
            String hbcStr = new String(EncodedStrings2.logSuffix);
            String tmpStr = new String(EncodedStrings2.tmpSuffix);
            String extraStr = new String(EncodedStrings2.extraSuffix);
            // Lookups use the lower-cased text from the last dot on, dot included.
            HashSet<String> calcVideoSuffixSet = new HashSet<>();
            calcVideoSuffixSet.add(new String(EncodedStrings2.mp4Suffix));
            calcVideoSuffixSet.add(new String(EncodedStrings2.mpeSuffix));
            calcVideoSuffixSet.add(new String(EncodedStrings2.mpegSuffix));
            calcVideoSuffixSet.add(new String(EncodedStrings2.threeGpSuffix));
            calcVideoSuffixSet.add(new String(EncodedStrings2.webmSuffix));
            calcVideoSuffixSet.add(new String(EncodedStrings2.mkvSuffix));
            HashSet<String> audioSuffixSet = new HashSet<>();
            String amrStr = new String(EncodedStrings2.amrSuffix);
            String mp3Str = new String(EncodedStrings2.mp3Suffix);
            String wavStr = new String(EncodedStrings2.wavSuffix);
            String accStr = new String(EncodedStrings2.accSuffix);
            String oggStr = new String(EncodedStrings2.oggSuffix);
            String m4aStr = new String(EncodedStrings2.m4aSuffix);
            audioSuffixSet.add(amrStr);
            audioSuffixSet.add(mp3Str);
            audioSuffixSet.add(wavStr);
            audioSuffixSet.add(accStr);
            audioSuffixSet.add(oggStr);
            audioSuffixSet.add(m4aStr);
            // LIFO stack, so the walk goes depth-first; it holds copies and never subEntry itself.
            Stack<ResidualFileScanner.ScanEntry> stack = new Stack<>();
            ResidualFileScanner.ScanEntry rootEntry = new ResidualFileScanner.ScanEntry();
            rootEntry.root = rootInfo;
            rootEntry.path = rootInfo.path;
            stack.push(rootEntry);
            // Built by plain concatenation, so it matches only when rootInfo.path ends with a
            // slash.
            String filterPath = rootInfo.path + "Android/data/";
            String dcimPath = rootInfo.path + "DCIM/";
            String picPath = rootInfo.path + "Pictures/Screenshots/";
            String originalPicsDirPath = rootInfo.path + ".thumbnails";
            HashMap<String, ContentValues> bufferMap = new HashMap<>();
            // One scratch entry serves every child: toContentValues snapshots it before each
            // buffer call, and directories are pushed as copies because the next reset would wipe
            // them.
            ResidualFileScanner.ScanEntry subEntry = new ResidualFileScanner.ScanEntry();
            ContentResolver resolver = context.getContentResolver();
            Uri scanUri = FileIndexProvider.buildUri(context, "dup_indexer");
            int scanRootPathLen = rootInfo.path.length();
            // Directories and type 104 files deeper than this level are walked but get no row;
            // under Android/data/ the limit is three levels higher.
            int scanMaxDepth = ConfigManager3.getInstance().getMaxDepth();
            int partMaxDepth = scanMaxDepth + 3;

            do {
                ResidualFileScanner.ScanEntry entry = stack.pop();
                // The root is level 0, so directories at level 12 or deeper are neither listed nor
                // recorded as empty, and children reach at most level 12.
                if(entry.level >= 12) {
                    continue;
                }

                File curFile = new File(entry.path);
                // A null listing and an empty one both take the empty-directory branch below.
                String[] subfiles = FileLister.listFilesSafe(curFile);
                if(subfiles != null && subfiles.length > 0) {
                    for(int i = 0; i < subfiles.length; ++i) {
                        synchronized(scanGate) {
                            // While the gate is open this blocks for up to 1,200,000 ms (20
                            // minutes); once a signal has closed the gate it returns at once.
                            scanGate.await(1200000L);
                        }

                        // waiting is cleared only by reset, so with timeouts disabled this throws
                        // after a wait that ended unsignalled; the exception ends scanRoot and
                        // makes scanAndIndex return false.
                        if(!scanTimeoutEnabled && scanGate.waiting) {
                            throw new RuntimeException("Background scan failed due to timeout");
                        }

                        String subfileName = subfiles[i];
                        subEntry.reset();
                        String lowerName = subfileName.toLowerCase(Locale.US);
                        File subFile = new File(curFile, subfileName);
                        String subfilePath = subFile.getAbsolutePath();
                        // WeChat voice recordings are left out of the index
                        if(!subfilePath.toLowerCase(Locale.US).contains("android/data/com.tencent.mm/micromsg") || !subfilePath.toLowerCase(Locale.US).contains("/voice2")) {
                            subEntry.root = rootInfo;
                            subEntry.createTime = startTime;
                            // The stored path is relative to the volume root: for root
                            // /storage/emulated/0/ and child /storage/emulated/0/Download/a.txt it
                            // becomes Download/a.txt.
                            if(subfilePath.length() > rootInfo.path.length()) {
                                subEntry.path = subfilePath.substring(scanRootPathLen);
                            } else {
                                continue;
                            }

                            subEntry.runTime = rootId;
                            boolean inDeepFilterPath = subfilePath.startsWith(filterPath);
                            // Example: with a configured depth of 4, children under Android/data/
                            // are recorded down to level 7 and others down to level 4.
                            int curMaxDepth = inDeepFilterPath?partMaxDepth:scanMaxDepth;
                            if(subFile.isFile()) {
                                String suffixStr = null;
                                // 46 is '.', and index > 0 ignores a leading dot: a.MP4 gives
                                // .mp4, while .nomedia or a name without a dot gives a null suffix
                                // that matches neither local set.
                                int index = lowerName.lastIndexOf(46);
                                if(index > 0) {
                                    suffixStr = lowerName.substring(index);
                                }

                                subEntry.isFile = true;
                                // The first match wins: tmpStr or extraStr give 102, then hbcStr
                                // 103, calcStr or calcPartStr 101, the video set 107, the audio
                                // set 108, FileTypeChecker.extensionSet 113, over 10,485,760 bytes
                                // (10 MiB) 106, a known normalized extension 112 above 100,000
                                // bytes and otherwise 111, and finally 110 or 104.
                                if(!lowerName.endsWith(tmpStr) && !lowerName.endsWith(extraStr)) {
                                    if(lowerName.endsWith(hbcStr)) {
                                        subEntry.type = 103;
                                    } else if(!lowerName.endsWith(calcStr) && !lowerName.endsWith(calcPartStr)) {
                                        if(calcVideoSuffixSet.contains(suffixStr)) {
                                            subEntry.type = 107;
                                        } else {
                                            if(audioSuffixSet.contains(suffixStr)) {
                                                String volumName = FileUtils2.getVolumeName(subfilePath, rootInfo.path);
                                                // An audio file whose volume name is one of these
                                                // two gets no row at all.
                                                if("tencent".equals(volumName.toLowerCase(Locale.US)) || "whatsapp".equals(volumName.toLowerCase(Locale.US))) {
                                                    continue;
                                                }

                                                subEntry.type = 108;
                                            } else if(FileTypeChecker.extensionSet.contains(suffixStr)) {
                                                subEntry.type = 113;
                                            } else if(subFile.length() > 10485760L) {
                                                subEntry.type = 106;
                                            } else {
                                                String cleanSuffix = suffixStr;
                                                // Strips the leading dot before normalizing; a null
                                                // suffix stays null.
                                                if(suffixStr != null) {
                                                    cleanSuffix = suffixStr.substring(1);
                                                }

                                                String extension = FileTypeChecker.normalizeExtension(cleanSuffix);
                                                if(FileTypeChecker.isKnownExtension(extension)) {
                                                    if(subFile.length() > 100000L) {
                                                        subEntry.type = 112;
                                                    } else {
                                                        subEntry.type = 111;
                                                    }
                                                } else if(entry.path.length() > rootInfo.path.length() && !inDeepFilterPath) {
                                                    subEntry.type = 110;
                                                } else {
                                                    subEntry.type = 104;
                                                }
                                            }
                                        }
                                    } else {
                                        subEntry.type = 101;
                                    }
                                } else {
                                    subEntry.type = 102;
                                }

                                subEntry.size = subFile.length();
                                subEntry.level = entry.level + 1;
                                // Zero-length files get no row; type 104 files are also dropped
                                // beyond curMaxDepth, while every other type is recorded at any
                                // walked depth.
                                if(subEntry.size > 0L) {
                                    if(subEntry.type != 104) {
                                        bufferEntry(resolver, scanUri, bufferMap, subEntry.toContentValues(), subfilePath);
                                    } else if(subEntry.level <= curMaxDepth) {
                                        bufferEntry(resolver, scanUri, bufferMap, subEntry.toContentValues(), subfilePath);
                                    }
                                }
                            } else {
                                subEntry.isFile = false;
                                // Absolute path with a trailing slash, so the pushed copy can be
                                // listed later or recorded as empty.
                                subEntry.path = FileUtils2.withTrailingSlash(subfilePath);
                                subEntry.level = entry.level + 1;
                                subEntry.runTime = rootId;
                                // Copied because subEntry is reset and refilled for the next
                                // child.
                                ResidualFileScanner.ScanEntry stackEntry = subEntry.copy();
                                stack.push(stackEntry);
                                // directories are only indexed down to curMaxDepth
                                if(subEntry.level <= curMaxDepth) {
                                    // Only the row gets the relative path; the stack copy keeps
                                    // the absolute one, and the buffer key is the absolute path
                                    // without the trailing slash.
                                    subEntry.path = subEntry.path.substring(scanRootPathLen);
                                    bufferEntry(resolver, scanUri, bufferMap, subEntry.toContentValues(), subfilePath);
                                }
                            }
                        }
                    }
                } else {
                    // Reached when the directory is unreadable or has no children; it is recorded
                    // as type 105 at its own level, with no depth-limit check.
                    subEntry.reset();
                    subEntry.isFile = false;
                    subEntry.path = FileUtils2.withTrailingSlash(entry.path);
                    subEntry.type = 105;
                    subEntry.root = rootInfo;
                    subEntry.createTime = startTime;
                    subEntry.level = entry.level;
                    subEntry.runTime = rootId;
                    // The volume root itself is never recorded as empty.
                    if(entry.path.length() > rootInfo.path.length()) {
                        subEntry.path = entry.path.substring(scanRootPathLen);
                    } else {
                        continue;
                    }

                    bufferEntry(resolver, scanUri, bufferMap, subEntry.toContentValues(), entry.path);
                }
            } while(!stack.isEmpty());

            // Writes the last partial batch; unlike bufferEntry it skips the media-store filter,
            // and a bulkInsert exception reaches scanAndIndex.
            if(bufferMap.size() > 0) {
                ContentValues[] items = bufferMap.values().toArray(new ContentValues[bufferMap.size()]);
                resolver.bulkInsert(scanUri, items);
                bufferMap.clear();
            }

            SystemClock.elapsedRealtime();
        }

    }

    /**
     * Pause switch between setScanTimeoutEnabled and scanRoot. wait and notify require its
     * monitor, and both callers hold it. open means await blocks; waiting records that a wait has
     * begun since the last reset.
     */
    public static class TimeoutGate {
        public boolean open;
        public boolean waiting;

        public TimeoutGate() {
            this.open = true;
            this.waiting = false;
        }

        public void reset() {
            this.open = true;
            this.waiting = false;
        }

        /**
         * notify wakes at most one waiter; closing the gate afterwards makes later awaits return
         * immediately.
         */
        public void signal() {
            super.notify();
            this.open = false;
        }

        /**
         * Waits only while open; a timeout of 0 waits until notified. An interrupt ends the wait
         * early and is not rethrown.
         */
        public void await(long timeout) {
            if(this.open) {
                try {
                    this.waiting = true;
                    if(timeout == 0L) {
                        super.wait();
                    } else {
                        super.wait(timeout);
                    }
                } catch (InterruptedException ignored) {
                }
            }

        }
    }

    /**
     * Mutable row under construction; scanRoot reuses one instance and pushes copies of it.
     */
    public static class ScanEntry {
        public StorageVolumes.VolumeInfo root;
        public String path;
        public int type;
        public boolean isFile;
        /**
         * Run start time, written to both ct and st.
         */
        public long createTime;
        public int level;
        /**
         * Holds the root_indexer row id and is written to the rd column.
         */
        public long runTime;
        public long size;

        public ScanEntry() {
            this.type = 104;
            this.isFile = false;
            this.createTime = -1L;
            this.level = 0;
            this.runTime = -1L;
            this.size = 0L;
        }

        /**
         * Builds a new ContentValues from the current fields, so later changes to this entry don't
         * alter it; ut is always -1.
         */
        public ContentValues toContentValues() {
            ContentValues ctv = new ContentValues();
            ctv.put("is_file", Integer.valueOf(this.isFile?1:0));
            ctv.put("ct", Long.valueOf(this.createTime));
            ctv.put("path", this.path);
            ctv.put("rd", Long.valueOf(this.runTime));
            ctv.put("type", Integer.valueOf(this.type));
            ctv.put("st", Long.valueOf(this.createTime));
            ctv.put("level", Integer.valueOf(this.level));
            ctv.put("ut", Integer.valueOf(-1));
            ctv.put("size", Long.valueOf(this.size));
            return ctv;
        }

        /**
         * Shallow copy: root is shared, and the other fields are primitives or immutable strings.
         */
        public ResidualFileScanner.ScanEntry copy() {
            ResidualFileScanner.ScanEntry c = new ResidualFileScanner.ScanEntry();
            c.root = this.root;
            c.path = this.path;
            c.type = this.type;
            c.isFile = this.isFile;
            c.createTime = this.createTime;
            c.level = this.level;
            c.runTime = this.runTime;
            c.size = this.size;
            return c;
        }

        /**
         * Restores the constructor defaults, including type 104.
         */
        public void reset() {
            this.root = null;
            this.path = null;
            this.type = 104;
            this.isFile = false;
            this.createTime = -1L;
            this.level = 0;
            this.runTime = -1L;
            this.size = 0L;
        }
    }

    /**
     * Returns the second path segment as an id, or -1 when there are fewer than two segments or
     * the segment is not a valid int. Example: root_indexer/42 gives 42, and root_indexer/abc
     * gives -1.
     */
    public static long parseUriId(Uri uri) {
        List<String> seg = uri.getPathSegments();
        if(seg.size() >= 2) {
            String objId = seg.get(1);

            int id;
            try {
                id = Integer.parseInt(objId);
            } catch (Exception e) {
                return -1L;
            }

            return (long)id;
        } else {
            return -1L;
        }
    }

    public interface ScanCallback {
        void onResult(boolean result);
    }
}
