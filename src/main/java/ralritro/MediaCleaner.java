/*
 * Finds groups of similar media files in a background scan and deletes chosen files from them. One
 * shared instance keeps the groups, their summed size and the scan state. start launches a
 * ScanTask unless a scan is already running; ScanTask and ScanCallback then write their results
 * back through the static accessors, notify the registered CleanListeners and clear the scanning
 * flag. deleteFiles removes the selected paths from the groups, the media store, the disk and the
 * SimilarImageStore database, then recomputes totalSize from the files that remain. Groups left
 * with a single file are dropped, both when cached results are reused and after a deletion.
 */
package ralritro;

import android.content.Context;
import android.provider.MediaStore;

import bolts.Task;

import com.miletix.guard.StringFog;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

public class MediaCleaner {
    /**
     * Held weakly, so the static instance keeps no strong reference to the Context; each use
     * checks get() for null.
     */
    public WeakReference<Context> contextRef;
    public List<SessionRecord> groups;
    /**
     * Set by start. It is cleared by ScanTask when cached results are reused, or by
     * ScanCallback.onItemsInserted after a fresh scan. While it is true, start launches no second
     * task.
     */
    public boolean scanning = false;
    public long intervalMillis = 10 * 60 * 1000; // 10 minutes
    /**
     * Epoch milliseconds of the last finished fresh scan. It stays 0 until a scan completes, so
     * shouldRescan sees any non-empty cached groups as stale.
     */
    public long lastScanTime = 0;
    /**
     * The rescanInterval of the last fresh scan; a request with a different value forces a new
     * scan.
     */
    public double lastRequest = 0;
    /**
     * Sum of endTime over every grouped item, used as the total size of the files that can be
     * removed.
     */
    public long totalSize = 0;
    public List<CleanListener> listeners = new ArrayList<>();
    /**
     * Guards only deleteFiles; listener registration and notification lock on the listeners list
     * itself.
     */
    public Object lock = new Object();

    /** Scan listener */
    public interface CleanListener {
        void onGroupsChanged(List<SessionRecord> groups);
        void onScanFinished(List<SessionRecord> groups);
        void onFileDeleted(SessionRecord similarAppInfo, AdConfig itemModel, int index);
    }
    
    /**
     * Created lazily on the first call, with no locking.
     */
    public static MediaCleaner instance = null;
    public static MediaCleaner getInstance() {
        if(instance == null) {
            instance = new MediaCleaner();
        }
        return instance;
    }

    // Static accessors used by the scan task and its callback
    public static long setTotalSize(MediaCleaner cleaner, long totalSize) {
        cleaner.totalSize = totalSize;
        return totalSize;
    }

    public static List<SessionRecord> setGroups(MediaCleaner cleaner, List<SessionRecord> groups) {
        cleaner.groups = groups;
        return groups;
    }

    public static void pruneGroups(MediaCleaner cleaner) {
        cleaner.removeSingleGroups();
    }

    public static boolean needsRescan(MediaCleaner cleaner, double rescanInterval) {
        return cleaner.shouldRescan(rescanInterval);
    }

    public static boolean setScanning(MediaCleaner cleaner, boolean scanning) {
        cleaner.scanning = scanning;
        return scanning;
    }

    public static double setLastRequest(MediaCleaner cleaner, double lastRequest) {
        cleaner.lastRequest = lastRequest;
        return lastRequest;
    }

    public static long calculateTotalSize(List<SessionRecord> groups) {
        return sumSizes(groups);
    }

    public static long setLastScanTime(MediaCleaner cleaner, long lastScanTime) {
        cleaner.lastScanTime = lastScanTime;
        return lastScanTime;
    }

    public static List<CleanListener> getListeners(MediaCleaner cleaner) {
        return cleaner.listeners;
    }

    public static long getTotalSize(MediaCleaner cleaner) {
        return cleaner.totalSize;
    }

    public static List<SessionRecord> getGroups(MediaCleaner cleaner) {
        return cleaner.groups;
    }

    public static WeakReference<Context> getContextRef(MediaCleaner cleaner) {
        return cleaner.contextRef;
    }

    /**
     * Removes groups in place through the iterator, so the groups list must be modifiable. Groups
     * whose item list is null are dropped too.
     */
    public final void removeSingleGroups() {
        if (groups != null && groups.size() > 0) {
            // Drop groups that have at most one item
            for (Iterator<SessionRecord> iterator = groups.iterator(); iterator.hasNext(); ) {
                SessionRecord similarAppInfos = iterator.next();
                List<AdConfig> itemModels = similarAppInfos.items;
                if (itemModels == null || itemModels.size() <= 1) {
                    iterator.remove();
                }
            }
        }
    }

    public void start(Context context) {
        start(context, 0);
    }

    /**
     * The context reference is replaced even when a scan is already running, so later deletions
     * use the newest Context.
     */
    public void start(Context context, double rescanInterval) {
        this.contextRef = new WeakReference<>(context);
        if(scanning) {
            return;
        }
        scanning = true;
        Task.callInBackground(new ScanTask(this, rescanInterval, context));
    }

    /**
     * Example: with lastRequest 0 and start(context) passing 0, a non-empty group list scanned 5
     * minutes ago is reused. A list scanned 11 minutes ago, an empty list, or a request with
     * interval 1 each trigger a fresh scan.
     */
    public final boolean shouldRescan(double rescanInterval) {
        if (rescanInterval != lastRequest) {
            return true;
        }
        if (groups != null && groups.size() > 0) {
            return System.currentTimeMillis() - lastScanTime > intervalMillis; // Rescan only if the last scan is older than the interval
        } else {
            return true;
        }
    }


    /**
     * Each selected entry is matched against an item's label, which is used as the file path.
     * Returns false when there is nothing to delete, or as soon as a deletion step throws. In that
     * case the items already removed stay removed and totalSize is not updated.
     */
    public boolean deleteFiles(List<String> selectedItems) {
        synchronized (lock) {
            if (groups == null || groups.size() == 0 || selectedItems == null || selectedItems.size() == 0) {
                return false;
            }
            long rest = 0;
            // Iterate over the groups
            Iterator<SessionRecord> iterator = groups.iterator();
            while (iterator.hasNext()) {
                SessionRecord similarAppInfo = iterator.next();
                List<AdConfig> itemModelList = similarAppInfo.items;
                // Iterate over the files within a group
                Iterator<AdConfig> similarItemIterator = itemModelList.iterator();
                while (similarItemIterator.hasNext()) {
                    AdConfig currentItemModel = similarItemIterator.next();
                    if (selectedItems.contains(currentItemModel.label)) { // Files to be deleted
                        similarItemIterator.remove();
                        try {
                            // 1. Delete the media store entry
                            File itemFile = new File(currentItemModel.label);
                            // The media store entry is removed before the file because
                            // deleteMediaFile returns early once the path is no longer a regular
                            // file.
                            deleteMediaFile(contextRef, itemFile);
                            // 2. Delete local file
                            itemFile.delete();
                            // 3. Update local database in background
                            Task.callInBackground(new Callable<Object>() {
                                @Override
                                public Object call() {
                                    Context ctx = MediaCleaner.this.contextRef.get();
                                    if (ctx != null) {
                                        SimilarImageStore database = SimilarImageStore.create(ctx.getApplicationContext());
                                        SimilarImageDao imageDao = database.imageDao;
                                        if (imageDao != null) {
                                            imageDao.deleteByPath(currentItemModel.label);
                                        }
                                    }
                                    return null;
                                }
                            });
                        } catch (Exception e) {
                            return false;
                        }
                    } else {
                        rest += currentItemModel.endTime;
                    }
                }
                // If only 1 file left, delete this group directly
                if (itemModelList != null && itemModelList.size() == 1) {
                    if (itemModelList.get(0) != null) {
                        rest = rest - itemModelList.get(0).endTime;
                    }
                    iterator.remove();
                }
            }
            // Update total size of the remaining items
            totalSize = rest;
            return true;
        }
    }

    /**
     * Does nothing when the context is released or the path is not an existing regular file. The
     * path suffix picks the external video table or the external images table; a path that matches
     * neither suffix check leaves the media store untouched. The selection is built by
     * concatenating the path, with no selection arguments.
     */
    public final void deleteMediaFile(WeakReference<Context> contextRef, File file) {
        Context context = contextRef.get();
        if (context == null || !file.isFile()) {
            return;
        }
        String currentPath = file.getPath();
        if (currentPath.endsWith(StringFog.brteqbvgw(""))) {
            context.getContentResolver().delete(
                    MediaStore.Video.Media.EXTERNAL_CONTENT_URI, StringFog.brteqbvgw("") + currentPath + StringFog.brteqbvgw(""), null);
        } else if (currentPath.endsWith(StringFog.brteqbvgw("")) || currentPath.endsWith(StringFog.brteqbvgw("")) || currentPath.endsWith(StringFog.brteqbvgw(""))) {
            context.getContentResolver().delete(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI, StringFog.brteqbvgw("") + currentPath + StringFog.brteqbvgw(""), null);
        }
    }

    /**
     * Adds each listener at most once. If a scan is running and groups already exist, the new
     * listener receives onGroupsChanged with the current groups right away.
     */
    public void addListener(CleanListener listener) {
        if(listener == null) {
            return;
        }
        synchronized (listeners) {
            if (!listeners.contains(listener)) {
                listeners.add(listener);
                if (groups != null && scanning) {
                    listener.onGroupsChanged(groups);
                }
            }
        }
    }

    public void removeListener(CleanListener listener) {
        if (listener == null) {
            return;
        }
        if(listeners != null) {
            synchronized (listeners) {
                if(listeners.contains(listener)) {
                    listeners.remove(listener);
                }
            }
        }
    }

    /**
     * Returns 0 without logging for a null or empty list. Otherwise it sums endTime over every
     * item, skips groups with no items, and logs one event carrying the number of items counted.
     * Example: groups holding items of 4 and 6, plus one empty group, return 10 with a count of 2.
     */
    public static long sumSizes(List<SessionRecord> groups) {
        long rest = 0;
        if (groups == null || groups.isEmpty()) {
            return rest;
        }
        int fileCount = 0;
        for (SessionRecord objs : groups) {
            if (objs.items == null || objs.items.isEmpty()) {
                continue;
            }
            for (AdConfig f : objs.items) {
                rest += f.endTime;
                fileCount += 1;
            }
        }
        EventLogger4.logEvent(StringFog.brteqbvgw(""), StringFog.brteqbvgw(""), "", fileCount);
        return rest;
    }

}
