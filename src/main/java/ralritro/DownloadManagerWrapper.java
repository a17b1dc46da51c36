package ralritro;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import com.miletix.guard.StringFog;

import java.io.File;

public class DownloadManagerWrapper extends BaseDownloader {


    public boolean listenerRegistered = false;

    static {
        StringFog.brteqbvgw("");
    }

    public DownloadManagerWrapper() {
        synchronized (DownloadManagerWrapper.class) {
            initListener(AppFacade.getContext());
        }

    }

    public final void initListener(Context context) {
        synchronized (this) {
            if (!listenerRegistered) {
                listenerRegistered = true;
                ConfigStore.getInstance(context).registerListener(downloadListener);
            }
        }
    }



    public DownloadListener downloadListener = new DownloadListener() {



        @Override
        public void onCreate(long taskId) {
            reportCreated(DownloadManagerWrapper.this, taskId);
        }

        @Override
        public void onProgress(DownloadTaskInfo task) {
            if (task != null) {
                reportWaiting(DownloadManagerWrapper.this, task.taskId, task.status);
            }
        }

        @Override
        public void onStart(long taskId) {
            reportStarted(DownloadManagerWrapper.this, taskId);
        }

        @Override
        public void onProgressDetail(DownloadTaskInfo task) {
            if (task != null) {
                reportProgress(DownloadManagerWrapper.this, (int) task.taskId, task.currentBytes, task.totalBytes);
            }
        }

        @Override
        public void onWaiting(DownloadTaskInfo task) {

        }

        @Override
        public void onSuccess(DownloadTaskInfo task) {
            reportSuccess(DownloadManagerWrapper.this, (int) task.taskId, task.fileName);
        }

        @Override
        public void onPaused(DownloadTaskInfo task) {
            reportPaused(DownloadManagerWrapper.this, task.taskId);
        }

        @Override
        public void onIdle(long taskId) {

        }

        @Override
        public void onFailed(DownloadTaskInfo task) {
            if (task != null) {
                reportFailure(DownloadManagerWrapper.this, (int) task.taskId, task.failMsg);
            }
        }

    };

    // Static accessors used by the listener to forward events to the base class notifications
    public static void reportProgress(DownloadManagerWrapper wrapper, long taskId, long currentBytes, long totalBytes) {
        wrapper.notifyProgressChanged(taskId, currentBytes, totalBytes);
    }

    public static void reportCreated(DownloadManagerWrapper wrapper, long taskId) {
        wrapper.notifyDownloadCreate(taskId);
    }

    public static void reportStarted(DownloadManagerWrapper wrapper, long taskId) {
        wrapper.notifyDownloadStart(taskId);
    }

    public static void reportSuccess(DownloadManagerWrapper wrapper, long taskId, String fileName) {
        wrapper.notifyDownloadSuccess(taskId, fileName);
    }

    public static void reportFailure(DownloadManagerWrapper wrapper, long taskId, String failMsg) {
        wrapper.notifyDownloadFailed(taskId, failMsg);
    }

    public static void reportPaused(DownloadManagerWrapper wrapper, long taskId) {
        wrapper.notifyDownloadPaused(taskId);
    }

    public static void reportWaiting(DownloadManagerWrapper wrapper, long taskId, int status) {
        wrapper.notifyDownloadOnWait(taskId, status);
    }


    @Override
    public long enqueue(Context context, String url, String targetPath, String fileName, boolean useWifi, boolean notifyExtra) {
        String defaultDescription = StringFog.brteqbvgw("");
        return enqueue(context, url, targetPath, fileName, defaultDescription, useWifi, notifyExtra);
    }

    @Override
    public long enqueue(Context context, String url, String targetPath, String fileName, String description, boolean useWifi, boolean notifyExtra) {

        ConfigStore manager = ConfigStore.getInstance(context);

        ConfigStore.DownloadRequest request = new ConfigStore.DownloadRequest(Uri.parse(url));

        //删除本地可能存在重复文件
        File oldFile = new File(getNeptuneDownloadDir(context), targetPath);
        if (oldFile.exists()) {
            oldFile.delete();
        }
        request.setDestination(getNeptuneDownloadDir(context), targetPath);
        request.setAllowedOverRoaming(false);
        request.setNetworkType(useWifi ? 2 : 1);
        int visible = notifyExtra ? 2 : -1;
        request.setVisibility(visible);

        request.setTitle(fileName);
        request.setDescription(description);

        return manager.enqueue(request);
    }

    @Override
    public void cancel(Context context, long downId) {
        ConfigStore manager = ConfigStore.getInstance(context);
        manager.remove(new long[]{downId});
    }

    @Override
    public int queryDownloadStatus(Context context, long downId) {
        int status = 16;
        ConfigStore.DownloadQuery query = new ConfigStore.DownloadQuery();
        query.setDownloadId(downId);
        ConfigStore manager = ConfigStore.getInstance(context);

        Cursor cursor = manager.query(query);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                status = cursor.getInt(cursor.getColumnIndex(StringFog.brteqbvgw("")));
            }
            cursor.close();
        }
        return status;
    }

    @Override
    public File queryDownloadLocalFile(Context context, long downId) {

        String uri = null;
        ConfigStore.DownloadQuery query = new ConfigStore.DownloadQuery();
        query.setDownloadId(downId);
        ConfigStore manager = ConfigStore.getInstance(context);
        Cursor cur = manager.query(query);
        if (cur != null && cur.moveToFirst()) {
            uri = cur.getString(cur.getColumnIndex(StringFog.brteqbvgw("")));
            uri = Uri.parse(uri).getPath();
        }
        if (cur != null) {
            cur.close();
        }

        if (TextUtils.isEmpty(uri)) {
            return null;
        }
        return new File(uri);
    }

    @Override
    public boolean isDownloaded(Context context, long downId) {
        boolean downloaded = false;
        if (downId < 0) {
            return false;
        }
        ConfigStore.DownloadQuery query = new ConfigStore.DownloadQuery();
        query.setDownloadId(downId);
        Cursor cursor = ConfigStore.getInstance(context).query(query);
        if (cursor != null) {
            if (cursor.moveToFirst()
                    && cursor.getInt(cursor.getColumnIndex(StringFog.brteqbvgw(""))) == 8) {
                downloaded = true;
            }
            cursor.close();
        }
        return downloaded;
    }

    @Override
    public boolean isDownloading(Context context, long downId) {
        boolean downloading = false;
        if (downId < 0) {
            return false;
        }
        ConfigStore.DownloadQuery query = new ConfigStore.DownloadQuery();
        query.setDownloadId(downId);
        Cursor cursor = ConfigStore.getInstance(context).query(query);
        if (cursor != null) {
            if (cursor.moveToFirst()
                    && isDownloading(cursor.getInt(cursor.getColumnIndex(StringFog.brteqbvgw(""))))) {
                downloading = true;
            }
            cursor.close();
        }
        return downloading;
    }

    @Override
    public boolean isDownloading(int status) {
        switch (status) {
            case 1:
            case 4:
            case 2:
            case 1 << 5:
            case 1 << 6:
                return true;
            case 16:
            case 8:
            default:
                return false;
        }
    }

    @Override
    public int statusStart() {
        return 2;
    }

    @Override
    public int statusFinish() {
        return 8;
    }

    @Override
    public int statusFailed() {
        return 16;
    }

    @Override
    public int statusPause() {
        return 4;
    }

}
