package ralritro;

import android.os.SystemClock;

import java.io.File;

/* A file the server-sync hands down: where it goes under the files folder, where it comes from, its hash. */
public final class FileEntry {
    public String path;
    public String url;
    public String hash;
    public transient long startTime;

    public FileEntry() {
        startTime = SystemClock.elapsedRealtime();
    }

    public File getFile() {
        return new File(AssetStore.getFilesDirectory(AppContext.getContext()), path);
    }
}
