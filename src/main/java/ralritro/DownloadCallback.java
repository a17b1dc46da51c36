package ralritro;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;

import com.miletix.guard.StringFog;

import java.io.File;

public class DownloadCallback {
    public static DownloadCallback instance;
    public int usedBytes = 0;
    public final Context appContext;
    public final File cacheDir;
    public final File filesDir;
    public final File externalDir;
    public final File downloadCacheDir;

    public DownloadCallback(Context context) {
        appContext = context.getApplicationContext();
        cacheDir = context.getCacheDir();
        filesDir = appContext.getFilesDir();
        externalDir = Environment.getExternalStorageDirectory();
        downloadCacheDir = Environment.getDownloadCacheDirectory();
    }

    public static synchronized DownloadCallback getInstance(Context context) {
        if (instance == null) {
            instance = new DownloadCallback(context);
        }
        return instance;
    }

    public final synchronized int addUsedBytes(long cnt) {
        usedBytes += cnt;
        return usedBytes;
    }

    public final long getRemainingQuota(final File file) {
        long result = 100L * 1024 * 1024;
        File[] files = file.listFiles();
        if (files == null) {
            return result;
        }

        for (File file2 : files) {
            result = result - file2.length();
        }
        return result;
    }

    public File getCacheDir() {
        return cacheDir;
    }

    public void reserveSpace(int fileType, String destination, long cnt) {
        if (addUsedBytes(cnt) < (3 << 20)) {
            return;
        }
        resolveAndCheck(fileType, destination, cnt);
    }

    public final synchronized void checkAvailableSpace(final File dir, final long cnt,
                                                       final int fileType) throws HttpException {
        if (cnt == 0) {
            return;
        }
        long availableSpace = getAvailableBytes(dir);

        if (availableSpace < 10 * (1 << 20)) {
            availableSpace = getAvailableBytes(dir);
            if (availableSpace < 10 * (1 << 20) && !dir.equals(downloadCacheDir)) {
                throw new HttpException(198,
                                        StringFog.brteqbvgw("") + dir +
                                                StringFog.brteqbvgw(""));
            }
        }
        if (dir.equals(cacheDir)) {
            availableSpace = getRemainingQuota(cacheDir);
            if (availableSpace < cnt) {
                availableSpace = getRemainingQuota(cacheDir);
            }
        }
        if (availableSpace < cnt) {
            throw new HttpException(198,
                                    StringFog.brteqbvgw("") + dir +
                                            StringFog.brteqbvgw(""));
        }
    }

    public final long getAvailableBytes(File dir) {
        StatFs stat = new StatFs(dir.getPath());
        long blocks = stat.getAvailableBlocks() - 4L;
        return stat.getBlockSize() * blocks;
    }

    public final synchronized void resetUsedBytes() {
        usedBytes = 0;
    }

    public void resolveAndCheck(int fileType, String destination, long cnt) {
        try {
            resetUsedBytes();
            File dir = null;
            if (destination == null) {
                throw new IllegalArgumentException(StringFog.brteqbvgw(""));
            }
            if (destination.startsWith(externalDir.getPath())) {
                dir = externalDir;
            } else if (destination.startsWith(cacheDir.getPath())) {
                dir = cacheDir;
            } else if (destination.startsWith(downloadCacheDir.getPath())) {
                dir = downloadCacheDir;
            } else if (destination.startsWith(filesDir.getPath())) {
                dir = filesDir;
            }
            if (dir == externalDir) {
                String state = Environment.getExternalStorageState();
                if (!state.equals(StringFog.brteqbvgw(""))) {
                    throw new HttpException(199,
                                            StringFog.brteqbvgw(""));
                }
            } else if (dir == null) {
                String primaryPath = FileNameUtils.getPrimaryStoragePath(appContext);
                if (primaryPath != null && destination.startsWith(primaryPath)) {
                    if (FileNameUtils.isStorageMounted(appContext)) {
                        dir = new File(primaryPath);
                    } else {
                        throw new HttpException(199,
                                                StringFog.brteqbvgw(""));
                    }
                } else {
                    String removablePath = FileNameUtils.getRemovableStoragePath(appContext);
                    if (removablePath != null && destination.startsWith(removablePath)) {
                        dir = new File(removablePath);
                    }
                }
            }
            checkAvailableSpace(dir, cnt, fileType);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
