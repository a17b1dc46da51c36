/*
 * Receives results from two scanners. Built with a ScanTask, it is the ItemChangeListener for the
 * similar-photo scan: it writes sizes, groups and scan timing back to that task's MediaCleaner and
 * forwards each change to the cleaner's listeners. Built with no arguments, it serves the
 * antivirus scan: it logs progress in debug mode and turns a result list into an AutoTaskEntity
 * queued on TaskManager2. The three item callbacks dereference scanTask, so they need the ScanTask
 * constructor.
 */
package ralritro;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.miletix.guard.StringFog;

import java.util.ArrayList;
import java.util.List;

/**
 * 扫描回调: the media scan's item listener (with a ScanTask) and the auto antivirus scan's
 * callback (no-argument constructor).
 */
public final class ScanCallback extends IScanCallback.ScanCallbackStub implements ItemChangeListener {
    /**
     * Null only in the antivirus role.
     */
    public final ScanTask scanTask;

    public ScanCallback(final ScanTask scanTask) {
        this.scanTask = scanTask;
    }

    public ScanCallback() {
        this.scanTask = null;
    }

    @Override
    public final void onItemsInserted(final List<SessionRecord> items) {
        MediaCleaner.setTotalSize(this.scanTask.cleaner, MediaCleaner.calculateTotalSize(items));
        final String gn = StringFog.brteqbvgw("");
        final String ga = StringFog.brteqbvgw("");
        final long itemSize = MediaCleaner.getTotalSize(this.scanTask.cleaner);
        final Bundle ed = new Bundle();
        EventLogger4.putIfNotEmpty(ed, StringFog.brteqbvgw(""), gn);
        EventLogger4.putIfNotEmpty(ed, StringFog.brteqbvgw(""), ga);
        EventLogger4.putIfNotEmpty(ed, StringFog.brteqbvgw(""), "");
        ed.putLong(StringFog.brteqbvgw(""), itemSize);
        SecurityHolder.getService().runWithArgs(67244405, ed);
        final List<MediaCleaner.CleanListener> listeners = MediaCleaner.getListeners(this.scanTask.cleaner);
        // Listeners are notified from a copy, so a listener that calls addListener or
        // removeListener from onScanFinished does not break the loop.
        synchronized (listeners) {
            if (MediaCleaner.getListeners(this.scanTask.cleaner) != null) {
                final List<MediaCleaner.CleanListener> temp = new ArrayList<MediaCleaner.CleanListener>();
                temp.addAll(MediaCleaner.getListeners(this.scanTask.cleaner));
                for (final MediaCleaner.CleanListener listener : temp) {
                    listener.onScanFinished(items);
                }
            }
        }
        MediaCleaner.setLastScanTime(this.scanTask.cleaner, System.currentTimeMillis());
        MediaCleaner.setScanning(this.scanTask.cleaner, false);
    }

    @Override
    public final void onItemUpdated(final SessionRecord similarAppInfo, final AdConfig itemModel, final int sIndex) {
        // The total is recomputed from the cleaner's stored groups, not from the single changed
        // item.
        MediaCleaner.setTotalSize(this.scanTask.cleaner, MediaCleaner.calculateTotalSize(MediaCleaner.getGroups(this.scanTask.cleaner)));
        final List<MediaCleaner.CleanListener> listeners = MediaCleaner.getListeners(this.scanTask.cleaner);
        // Iterates the live list while holding its monitor, so other threads that lock it can only
        // add or remove listeners before or after this loop.
        synchronized (listeners) {
            if (MediaCleaner.getListeners(this.scanTask.cleaner) != null) {
                for (final MediaCleaner.CleanListener listener : MediaCleaner.getListeners(this.scanTask.cleaner)) {
                    listener.onFileDeleted(similarAppInfo, itemModel, sIndex);
                }
            }
        }
    }

    @Override
    public final void onItemsDeleted(final List<SessionRecord> items) {
        // The scanner's list replaces the cleaner's groups outright, and listeners receive that
        // stored list.
        MediaCleaner.setGroups(this.scanTask.cleaner, items);
        final List<MediaCleaner.CleanListener> listeners = MediaCleaner.getListeners(this.scanTask.cleaner);
        synchronized (listeners) {
            if (MediaCleaner.getListeners(this.scanTask.cleaner) != null) {
                for (final MediaCleaner.CleanListener listener : MediaCleaner.getListeners(this.scanTask.cleaner)) {
                    listener.onGroupsChanged(MediaCleaner.getGroups(this.scanTask.cleaner));
                }
            }
        }
    }

    @Override
    public void onScanItem(String str) {
        if (AutoScanConnection.isDebug()) {
            Log.d("AutoAntivirusTask", "正在扫描'" + str + "'");
        }
    }

    @Override
    public void onScanResults(int i, List<AppInfo> list) {
        if (AutoScanConnection.isDebug()) {
            Log.d(AutoScanConnection.TAG, "  '自动查杀' 扫描结束");
        }
        // A null or empty result list queues no task.
        if (list != null && list.size() > 0) {
            AutoTaskEntity autoTaskEntity = new AutoTaskEntity();
            autoTaskEntity.type = 2;
            autoTaskEntity.subType = 1;
            // The size counts every reported app, including the system and empty-named ones that
            // are left out of packageNames.
            autoTaskEntity.size = list.size();
            StringBuilder sb = new StringBuilder();
            for (AppInfo completed : list) {
                String packageName = completed.getPackageName();
                // System apps and empty package names are skipped, so packageNames may be empty
                // even when size is positive.
                if (!TextUtils.isEmpty(packageName) && !CommonUtils.isSystemApp(packageName)) {
                    sb.append(packageName);
                    sb.append("|");
                }
            }
            boolean notEmpty = sb.length() > 0;
            // Drops the trailing separator, so "a|b|" becomes "a|b".
            if (notEmpty && sb.lastIndexOf("|") == sb.length() - 1) {
                sb.deleteCharAt(sb.length() - 1);
            }
            autoTaskEntity.packageNames = sb.toString();
            TaskManager2.getInstance().addTask(autoTaskEntity);
        }
        if (AutoScanConnection.isDebug()) {
            Log.d(AutoScanConnection.TAG, "  '自动查杀' 任务执行结束....");
        }
    }
}
