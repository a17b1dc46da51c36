package ralritro;

import android.os.Bundle;

import com.miletix.guard.StringFog;

import java.util.ArrayList;
import java.util.List;

public final class ScanCallback implements ItemChangeListener {
    public final ScanTask scanTask;

    public ScanCallback(final ScanTask scanTask) {
        this.scanTask = scanTask;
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
        SecurityHolder.getService().logEvent(67244405, ed);
        final List<MediaCleaner.CleanListener> listeners = MediaCleaner.getListeners(this.scanTask.cleaner);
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
        MediaCleaner.setTotalSize(this.scanTask.cleaner, MediaCleaner.calculateTotalSize(MediaCleaner.getGroups(this.scanTask.cleaner)));
        final List<MediaCleaner.CleanListener> listeners = MediaCleaner.getListeners(this.scanTask.cleaner);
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
}
