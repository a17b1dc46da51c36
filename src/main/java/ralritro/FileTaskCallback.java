/*
 * Listener for one download of a FileEntry. On start it saves the entry through TaskStore,
 * broadcasts its path, and logs the time elapsed since entry.startTime with the value 2. On stop
 * it only saves the entry.
 */
package ralritro;

import android.os.SystemClock;

public final class FileTaskCallback implements Listener2 {
    public final FileEntry entry;

    public FileTaskCallback(FileEntry fileEntry) {
        this.entry = fileEntry;
    }

    @Override
    public final void onStart() {
        TaskStore.update(this.entry);
        BroadcastHub.sendStringBroadcast(this.entry.path);
        EventLogger6.logFunctionCall(this.entry.path, this.entry.hash, SystemClock.elapsedRealtime() - this.entry.startTime, 2);
    }

    @Override
    public final void onStop() {
        TaskStore.update(this.entry);
    }
}
