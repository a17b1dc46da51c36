package ralritro;

import android.app.DownloadManager;
import android.app.Notification;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.ConnectivityManager;
import android.net.Uri;

import androidx.collection.LongSparseArray;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * The download manager of the app's update downloads (the download module's copy of the platform
 * DownloadManager): enqueue keeps a DownloadInfo record per request and fetches it with OkHttp on a
 * worker thread; query answers the platform's columns with its public status codes (1 pending,
 * 2 running, 4 paused, 8 successful, 16 failed); registered listeners hear each step.
 * Records live while the process does; ids are counted on in the app's preferences.
 */
public class ConfigStore {
    private static final String PREFS = "download_manager";
    private static final String KEY_NEXT_ID = "next_id";
    private static final int NETWORK_WIFI = 2;
    private static final long PROGRESS_INTERVAL_MS = 500L;

    private static ConfigStore instance;

    private final Context context;
    private final LongSparseArray<DownloadInfo> downloads = new LongSparseArray<>();
    private final List<DownloadListener> listeners = new CopyOnWriteArrayList<>();
    private final ExecutorService executor = Executors.newFixedThreadPool(2);
    private BroadcastReceiver networkReceiver;
    // maxRetries is how many downloads TaskRegistry2 runs at once: as many as the pool has threads, until SyncJobService raises it
    private final SchedulerConfig schedulerConfig = new SchedulerConfig();

    {
        schedulerConfig.maxRetries = 2;
    }

    private ConfigStore(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized ConfigStore getInstance(Context context) {
        if (instance == null) {
            instance = new ConfigStore(context);
        }
        return instance;
    }

    /** Notification builders the app supplies per download (DownloadNotifier asks it first); none unless set. */
    public CacheHolder2 cache;

    public CacheHolder2 getCache() {
        return cache;
    }

    public SchedulerConfig getSchedulerConfig() {
        return schedulerConfig;
    }

    public void registerListener(DownloadListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public long enqueue(DownloadRequest request) {
        File target = new File(request.directory, request.fileName);
        DownloadInfo info = new DownloadInfo(request.title, context.getPackageName(), request.uri.toString(), 0, null, target.getAbsolutePath());
        info.title = request.title;
        info.note = request.description;
        info.fileName = target.getAbsolutePath();
        info.visibility = request.visibility;
        info.supportNetWork = request.networkType;
        info.status = 190;
        info.lastModified = System.currentTimeMillis();
        synchronized (this) {
            SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
            info.id = prefs.getLong(KEY_NEXT_ID, 1L);
            prefs.edit().putLong(KEY_NEXT_ID, info.id + 1).apply();
            downloads.put(info.id, info);
        }
        for (DownloadListener listener : listeners) {
            listener.onCreate(info.id);
        }
        start(info);
        return info.id;
    }

    /** Drops the downloads and their files; a running one stops. */
    public void remove(long[] ids) {
        for (long id : ids) {
            DownloadInfo info;
            synchronized (this) {
                info = downloads.get(id);
                downloads.remove(id);
            }
            if (info != null) {
                new File(info.fileName).delete();
            }
        }
    }

    public Cursor query(DownloadQuery query) {
        MatrixCursor cursor = new MatrixCursor(new String[]{DownloadManager.COLUMN_ID, DownloadManager.COLUMN_TITLE,
                DownloadManager.COLUMN_URI, DownloadManager.COLUMN_LOCAL_URI, DownloadManager.COLUMN_STATUS,
                DownloadManager.COLUMN_TOTAL_SIZE_BYTES, DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR,
                DownloadManager.COLUMN_LAST_MODIFIED_TIMESTAMP});
        synchronized (this) {
            for (int i = 0; i < downloads.size(); i++) {
                DownloadInfo info = downloads.valueAt(i);
                if (query.downloadId >= 0 && info.id != query.downloadId) {
                    continue;
                }
                cursor.addRow(new Object[]{info.id, info.title, info.downloadUrl, Uri.fromFile(new File(info.fileName)).toString(),
                        publicStatus(info.status), info.totalBytes, info.currentBytes, info.lastModified});
            }
        }
        return cursor;
    }

    /** The platform's public status for a record's status. */
    private static int publicStatus(int status) {
        if (status == 190) {
            return DownloadManager.STATUS_PENDING;
        } else if (status == 192) {
            return DownloadManager.STATUS_RUNNING;
        } else if (status > 192 && status < 200) {
            return DownloadManager.STATUS_PAUSED;
        } else if (status == 200) {
            return DownloadManager.STATUS_SUCCESSFUL;
        }
        return DownloadManager.STATUS_FAILED;
    }

    private synchronized boolean isCurrent(DownloadInfo info) {
        return downloads.get(info.id) == info;
    }

    private void start(final DownloadInfo info) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                download(info);
            }
        });
    }

    private void download(DownloadInfo info) {
        if (!isCurrent(info)) {
            return;
        }
        if (info.supportNetWork == NETWORK_WIFI && NetworkUtils2.getConnectionType(context) != 1) {
            info.status = 196;
            info.lastModified = System.currentTimeMillis();
            DownloadTaskInfo waiting = new DownloadTaskInfo(info);
            for (DownloadListener listener : listeners) {
                listener.onProgress(waiting);
            }
            waitForWifi();
            return;
        }
        info.status = 192;
        info.currentBytes = 0;
        for (DownloadListener listener : listeners) {
            listener.onStart(info.id);
        }
        File target = new File(info.fileName);
        File temp = new File(info.fileName + ".tmp");
        String failure = null;
        try {
            File dir = target.getParentFile();
            if (dir != null && !dir.exists()) {
                dir.mkdirs();
            }
            Request request = new Request.Builder().url(info.downloadUrl).build();
            try (Response response = FileDownloader.getClient().newCall(request).execute()) {
                ResponseBody body = response.body();
                if (!response.isSuccessful() || body == null) {
                    info.status = response.code() >= 400 ? response.code() : 494;
                    failure = response.code() + " " + response.message();
                } else {
                    info.totalBytes = body.contentLength();
                    info.mimeType = body.contentType() == null ? null : body.contentType().toString();
                    long lastReport = 0;
                    byte[] buffer = new byte[8192];
                    try (InputStream in = body.byteStream(); OutputStream out = new java.io.FileOutputStream(temp)) {
                        int n;
                        while ((n = in.read(buffer)) != -1) {
                            if (!isCurrent(info)) {
                                break;
                            }
                            out.write(buffer, 0, n);
                            info.currentBytes += n;
                            long now = System.currentTimeMillis();
                            if (now - lastReport >= PROGRESS_INTERVAL_MS) {
                                lastReport = now;
                                DownloadTaskInfo progress = new DownloadTaskInfo(info);
                                for (DownloadListener listener : listeners) {
                                    listener.onProgressDetail(progress);
                                }
                            }
                        }
                    }
                    if (!isCurrent(info)) {
                        temp.delete();
                        return;
                    }
                    target.delete();
                    if (!temp.renameTo(target)) {
                        info.status = 492;
                        failure = "cannot move " + temp + " to " + target;
                    } else {
                        info.status = 200;
                    }
                }
            }
        } catch (IOException | IllegalArgumentException e) {
            info.status = 495;
            failure = String.valueOf(e);
        }
        temp.delete();
        info.lastModified = System.currentTimeMillis();
        if (!isCurrent(info)) {
            return;
        }
        DownloadTaskInfo task = new DownloadTaskInfo(info);
        for (DownloadListener listener : listeners) {
            if (info.status == 200) {
                listener.onSuccess(task);
            } else {
                task.failMsg = failure;
                listener.onFailed(task);
            }
        }
    }

    /** Starts the downloads that wait for Wi-Fi once it is connected. */
    private synchronized void waitForWifi() {
        if (networkReceiver != null) {
            return;
        }
        networkReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context ctx, Intent intent) {
                if (NetworkUtils2.getConnectionType(context) != 1) {
                    return;
                }
                synchronized (ConfigStore.this) {
                    context.unregisterReceiver(this);
                    networkReceiver = null;
                    for (int i = 0; i < downloads.size(); i++) {
                        if (downloads.valueAt(i).status == 196) {
                            start(downloads.valueAt(i));
                        }
                    }
                }
            }
        };
        context.registerReceiver(networkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    public static class DownloadRequest {
        final Uri uri;
        String directory;
        String fileName;
        String title;
        String description;
        int networkType;
        int visibility;
        boolean allowedOverRoaming = true;

        public DownloadRequest(Uri uri) {
            this.uri = uri;
        }

        public void setDestination(String directory, String fileName) {
            this.directory = directory;
            this.fileName = fileName;
        }

        public void setAllowedOverRoaming(boolean allowed) {
            this.allowedOverRoaming = allowed;
        }

        public void setNetworkType(int networkType) {
            this.networkType = networkType;
        }

        public void setVisibility(int visibility) {
            this.visibility = visibility;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setDescription(String description) {
            this.description = description;
        }
    }

    public static class DownloadQuery {
        long downloadId = -1L;

        public void setDownloadId(long downloadId) {
            this.downloadId = downloadId;
        }
    }

    /**
     * How the download service shows its downloads, as DownloadNotifier reads it: code 2 makes a tap open
     * the download list; serviceClass, when set, makes a tap on a failed or running download open the list;
     * retryCount (the id of the service's own foreground notification, -1 for none) and notification: when
     * the service has its own, no download notification is made the foreground one.
     */
    public static class ServiceStatus {
        public int code;
        public Class<?> serviceClass;
        public int retryCount = -1;
        public Notification notification;
    }
}
