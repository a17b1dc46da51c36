package ralritro;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import com.miletix.guard.StringFog;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

public abstract class BaseDownloader {

    public List<StatsReporter3> reporters = new ArrayList<StatsReporter3>();

    public static final String ACTION_DOWNLOAD_SUCCESS(String filename) {
        return filename + StringFog.decode("");
    }

    /**
     * @param url 下载地址
     * @param title 标题
     * @param description 描述
     * @param wifiFilter true：只允许wifi下下载 false:任何网络都可下载
     * @param rename 是否重命名文件
     */
    public abstract long enqueue(Context context, String url, String title, String description, boolean wifiFilter, boolean rename);

    public abstract long enqueue(Context context, String url, String title, String description, String extra, boolean wifiFilter, boolean rename);

    public abstract void cancel(Context context, long downloadId);

    public abstract int statusStart();

    public abstract int statusPause();

    public abstract int statusFailed();

    public abstract int statusFinish();

    public abstract int queryDownloadStatus(Context context, long downloadId);

    public synchronized boolean addReporter(StatsReporter3 reporter) {
        if (reporter == null) {
            return false;
        }

        return this.reporters.add(reporter);
    }

    //拷贝一份Reporter列表，供遍历通知使用
    private synchronized Collection<StatsReporter3> copyReporters() {
        return new ArrayList(this.reporters);
    }

    public boolean clearUnUsedFiles(Context context) {
        File dir = new File(this.getNeptuneDownloadDir(context));
        if (dir.isDirectory() && dir.exists()) {
            File[] ff = dir.listFiles();
            if (ff == null) {
                return false;
            }

            File[] files = ff;
            int offset = ff.length;

            for(int i = 0; i < offset; ++i) {
                File f = files[i];
                if (f != null) {
                    int lastDot = f.getName().lastIndexOf(46);
                    if ((lastDot <= -1 || !f.getName().substring(lastDot).toLowerCase().equals(StringFog.decode(""))) && System.currentTimeMillis() - f.lastModified() > TimeUnit.DAYS.toMillis(15L)) {
                        try {
                            FileUtils.deleteWithContents(f);
                        } catch (IOException e) {
                        }
                    }
                }
            }

            return true;
        } else {
            return false;
        }
    }

    public String getNeptuneDownloadDir(Context context) {
        File targetFile;
        if (Build.VERSION.SDK_INT >= 30) {
            targetFile = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        } else if (PermissionChecker4.checkPermission(context, StringFog.decode("")) == 0) {
            File publicDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
            targetFile = new File(publicDir, context.getPackageName());
        } else {
            targetFile = new File(context.getCacheDir(), StringFog.decode(""));
        }

        return targetFile.getAbsolutePath();
    }

    public abstract boolean isDownloading(int status);

    public abstract boolean isDownloading(Context context, long downloadId);

    public abstract boolean isDownloaded(Context context, long downloadId);

    public abstract File queryDownloadLocalFile(Context context, long downloadId);

    public synchronized boolean removeReporter(StatsReporter3 reporter) {
        return this.reporters.remove(reporter);
    }

    public final void notifyDownloadCreate(long downloadId) {
        Collection finishCallbacks = this.copyReporters();
        Iterator iterator = finishCallbacks.iterator();

        while(iterator.hasNext()) {
            StatsReporter3 callback = (StatsReporter3)iterator.next();
            callback.reportSize(downloadId);
        }

    }

    public final void notifyDownloadFailed(long downloadId, String fileName) {
        Collection finishCallbacks = this.copyReporters();
        Iterator iterator = finishCallbacks.iterator();

        while(iterator.hasNext()) {
            StatsReporter3 callback = (StatsReporter3)iterator.next();
            callback.reportSizeWithTag(downloadId, fileName);
        }

    }

    public final void notifyDownloadOnWait(long downloadId, int fposition) {
        Collection finishCallbacks = this.copyReporters();
        Iterator iterator = finishCallbacks.iterator();

        while(iterator.hasNext()) {
            StatsReporter3 callback = (StatsReporter3)iterator.next();
            callback.reportSizeWithCount(downloadId, fposition);
        }

    }

    public final void notifyDownloadPaused(long downloadId) {
        Collection finishCallbacks = this.copyReporters();
        Iterator iterator = finishCallbacks.iterator();

        while(iterator.hasNext()) {
            StatsReporter3 callback = (StatsReporter3)iterator.next();
            callback.reportCounter(downloadId);
        }

    }

    public final void notifyDownloadStart(long downloadId) {
        Collection finishCallbacks = this.copyReporters();
        Iterator iterator = finishCallbacks.iterator();

        while(iterator.hasNext()) {
            StatsReporter3 callback = (StatsReporter3)iterator.next();
            callback.reportDuration(downloadId);
        }

    }

    public final void notifyDownloadSuccess(long downloadId, String fileName) {
        Context context = AppUpdateManager.getInstance().getAppContext();
        String filename = this.findFileNameByDownloadId(context, downloadId);
        if (!TextUtils.isEmpty(filename)) {
            Intent intent = new Intent(ACTION_DOWNLOAD_SUCCESS(filename));
            intent.putExtra(StringFog.decode(""), filename);
            intent.setPackage(context.getPackageName());
            context.sendBroadcast(intent);
        }

        Collection finishCallbacks = this.copyReporters();
        Iterator iterator = finishCallbacks.iterator();

        while(iterator.hasNext()) {
            StatsReporter3 callback = (StatsReporter3)iterator.next();
            callback.reportCounterWithTag(downloadId, fileName);
        }

    }

    public final void notifyProgressChanged(long downloadId, long downloadedSize, long totalSize) {
        Collection finishCallbacks = this.copyReporters();
        Iterator iterator = finishCallbacks.iterator();

        while(iterator.hasNext()) {
            StatsReporter3 callback = (StatsReporter3)iterator.next();
            callback.reportSizeTriple(downloadId, downloadedSize, totalSize);
        }

    }

    public final void notifyStartDownloadPrepared(long downloadId, String fileName) {
        Collection finishCallbacks = this.copyReporters();
        Iterator iterator = finishCallbacks.iterator();

        while(iterator.hasNext()) {
            StatsReporter3 callback = (StatsReporter3)iterator.next();
            callback.reportDurationWithTag(downloadId, fileName);
        }

    }

    private synchronized String findFileNameByDownloadId(Context context, long downloadId) {
        List<String> keys = CrossProcessPrefs.getStringSet(context, StringFog.decode(""), StringFog.decode(""));
        if (keys != null) {
            Iterator iterator = keys.iterator();

            while (iterator.hasNext()) {
                String filename = (String) iterator.next();
                String prefsName = PhoneInfoCache.prefsName(filename);
                long xid = CrossProcessPrefs.getLong6(context, prefsName, StringFog.decode(""),-1L);
                if (xid == downloadId) {
                    return filename;
                }
            }
        }
        return null;
    }

}
