package ralritro;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/*
 * Downloads one FileEntry to its temporary file, checks the hash and moves it in place. Status as the
 * platform DownloadManager counts it: 1 pending, 2 running, 8 done, 16 failed or stopped.
 */
public final class FileDownloadTask implements Runnable {
    private static final OkHttpClient client = new OkHttpClient();

    public final TempFileHolder holder;
    public final Listener2 listener;
    public final AtomicInteger status = new AtomicInteger(1);

    public FileDownloadTask(TempFileHolder holder, Listener2 listener) {
        this.holder = holder;
        this.listener = listener;
    }

    public void setStatus(int value) {
        status.set(value);
    }

    @Override
    public void run() {
        boolean done = false;
        if (status.compareAndSet(1, 2)) {
            done = download();
        }
        synchronized (TaskManager.LOCK) {
            TaskManager manager = TaskManager.Companion.getInstance();
            if (manager.tasks.get(holder.source.path) == this) {
                manager.tasks.remove(holder.source.path);
            }
        }
        if (done) {
            listener.onStart();
        } else {
            listener.onStop();
        }
    }

    private boolean download() {
        FileEntry entry = holder.source;
        File target = entry.getFile();
        try {
            Request request = new Request.Builder().url(entry.url).build();
            try (Response response = client.newCall(request).execute()) {
                ResponseBody body = response.body();
                if (!response.isSuccessful() || body == null) {
                    status.set(16);
                    return false;
                }
                holder.tempFile.getParentFile().mkdirs();
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(holder.tempFile)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        if (status.get() == 16) {
                            return false;
                        }
                        out.write(buffer, 0, n);
                    }
                }
            }
            if (!ObjectUtils.safeEquals(entry.hash, DigestUtils.hashFile(holder.tempFile))
                    || !holder.tempFile.renameTo(target)) {
                holder.tempFile.delete();
                status.set(16);
                return false;
            }
            status.set(8);
            return true;
        } catch (Exception e) {
            holder.tempFile.delete();
            status.set(16);
            return false;
        }
    }
}
