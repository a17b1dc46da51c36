/*
 * Decides when to download update packages for given package names, starts those downloads through
 * the configured BaseDownloader, and keeps per-package state such as URL, download id, attempt
 * count, checksum and verified flag in CrossProcessPrefs. tryStart and retryPending pass each
 * package through canStartDownload, which checks the seen record, installed and downloaded
 * versions, network, earlier download id and status, and retry count. startDownload then enqueues
 * the package, stores the new id and attaches a reporter that dispatches a result event.
 * verifyFile compares a file digest with a stored checksum and, on a match, marks the package
 * verified and takes it off the pending list that addPending, addPendingList and removePending
 * edit. Synchronized methods keep these read-modify-write steps on the shared instance from
 * interleaving.
 */
package ralritro;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.miletix.guard.StringFog;
import com.didiglobal.booster.instrument.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressLint("LongLogTag")
public class DownloadManagerHelper {

    /**
     * Shared instance created by getInstance; it keeps the context of the first caller.
     */
    public static DownloadManagerHelper instance;
    public final Context context;

    public DownloadManagerHelper(Context context) {
        this.context = context;
    }

    /**
     * Static accessor used by the anonymous Callable in startDownload to reach the stored context.
     */
    public static Context getContext(DownloadManagerHelper helper) {
        return helper.context;
    }

    /**
     * Returns the shared instance; a context passed after the first creation is ignored.
     */
    public static DownloadManagerHelper getInstance(Context context) {
        if (instance == null) {
            synchronized (DownloadManagerHelper.class) {
                instance = new DownloadManagerHelper(context);
            }
        }
        return instance;
    }

    /**
     * Calls tryStart once per snapshot: recordId is the package name, type is the value later
     * compared against installed versions, and status is the flag word.
     */
    public synchronized void verifyAll(List<SettingsSnapshot> list, String entry) {
        for (SettingsSnapshot item : list) {
            tryStart(item.recordId, item.type, item.status, entry);
        }
    }

    /**
     * Sends a broadcast with the package name and a JSON string; setPackage limits delivery to
     * this app's own package, and a null or empty package name sends nothing.
     */
    public void sendDownloadBroadcast(String packageName, String jsonString) {
        if (!TextUtils.isEmpty(packageName)) {
            Intent intent = new Intent(StringFog.brteqbvgw(""));
            intent.putExtra(StringFog.brteqbvgw(""), packageName);
            intent.putExtra(StringFog.brteqbvgw(""), jsonString);
            intent.setPackage(context.getPackageName());
            context.sendBroadcast(intent);
        }
    }

    /**
     * Returns at once when mask 64 is set; otherwise a download starts only if mask 1 is set and
     * canStartDownload passes with no manual trigger and no network-type check. Example: status 65
     * starts nothing, status 1 may start.
     */
    public synchronized void tryStart(String packageName, int soundFlag, int status, String entry) {
        if (isBit6Set(status)) return;
        if (isBit1Set(status)) {
            if (canStartDownload(packageName, soundFlag, false, false)) {
                // A SecurityException from enqueueing is swallowed, so verifyAll's loop goes on to
                // the next snapshot.
                try {
                    startDownload(packageName, entry);
                } catch (SecurityException e) {
                }
            }
        }
    }

    /**
     * Merges the record ids into the first pending list without duplicates, then merges that whole
     * list into a second stored list; null or empty input changes nothing.
     */
    public synchronized void addPendingList(List<SettingsSnapshot> list) {
        if (list == null || list.isEmpty()) return;
        List<String> pendingPackages = CrossProcessPrefs.getStringSet(context, StringFog.brteqbvgw(""), StringFog.brteqbvgw(""));
        if (pendingPackages == null) {
            pendingPackages = new ArrayList<>();
        }
        for (SettingsSnapshot info : list) {
            if (!pendingPackages.contains(info.recordId)) {
                pendingPackages.add(info.recordId);
            }
        }
        CrossProcessPrefs.putStringSet(context, StringFog.brteqbvgw(""), StringFog.brteqbvgw(""), pendingPackages);

        // The second list is copied into a new ArrayList before anything is appended, so the
        // appends go to a fresh list and not to the object the read returned.
        List<String> targetPendingPackages = CrossProcessPrefs.getStringSet(context, StringFog.brteqbvgw(""), StringFog.brteqbvgw(""));
        if (targetPendingPackages == null) {
            targetPendingPackages = new ArrayList<>();
        } else {
            targetPendingPackages = new ArrayList<>(targetPendingPackages);
        }
        for (String pkg : pendingPackages) {
            if (!targetPendingPackages.contains(pkg)) {
                targetPendingPackages.add(pkg);
            }
        }
        CrossProcessPrefs.putStringSet(context, StringFog.brteqbvgw(""), StringFog.brteqbvgw(""), targetPendingPackages);
    }

    /**
     * Single-name form of addPendingList: the name is added to both stored lists unless it is
     * already there, and an empty name is ignored.
     */
    public synchronized void addPending(String packageName) {
        if (TextUtils.isEmpty(packageName)) return;
        List<String> pendingPackages = CrossProcessPrefs.getStringSet(context, StringFog.brteqbvgw(""), StringFog.brteqbvgw(""));
        if (pendingPackages == null) {
            pendingPackages = new ArrayList<>();
        }
        if (!pendingPackages.contains(packageName)) {
            pendingPackages.add(packageName);
        }
        CrossProcessPrefs.putStringSet(context, StringFog.brteqbvgw(""), StringFog.brteqbvgw(""), pendingPackages);

        List<String> targetPendingPackages = CrossProcessPrefs.getStringSet(context, StringFog.brteqbvgw(""), StringFog.brteqbvgw(""));
        if (targetPendingPackages == null) {
            targetPendingPackages = new ArrayList<>();
        } else {
            targetPendingPackages = new ArrayList<>(targetPendingPackages);
        }
        if (!targetPendingPackages.contains(packageName)) {
            targetPendingPackages.add(packageName);
        }
        CrossProcessPrefs.putStringSet(context, StringFog.brteqbvgw(""), StringFog.brteqbvgw(""), targetPendingPackages);
    }

    /**
     * Cancels the stored download only when an update config and provider exist, a non-negative id
     * was stored, and the downloader does not report that id as failed.
     */
    public void cancelDownload(Context context, String packageName) {
        if (AppUpdateManager.getInstance().getUpdateConfig() == null) return;
        BaseDownloader baseDownloader = AppUpdateManager.getInstance().getUpdateConfig().getProvider();
        if (baseDownloader == null) return;
        long oldId = CrossProcessPrefs.getLong(context, PhoneInfoCache.prefsName(packageName), StringFog.brteqbvgw(""), -1L);
        if (oldId < 0)
            return;
        int status = baseDownloader.queryDownloadStatus(context, oldId);
        if (status == baseDownloader.statusFailed()) return;
        baseDownloader.cancel(context, oldId);
    }

    /**
     * Starts each pending package that passes canDownload. Mask 64 in the stored slot value skips
     * a package unless isReport is true. Returns true if at least one download was started, and
     * false for a missing or empty list.
     */
    public synchronized boolean retryPending(boolean isReport, String entry) {
        List<String> pendingPackages = CrossProcessPrefs.getStringSet(context, StringFog.brteqbvgw(""), StringFog.brteqbvgw(""));
        if (pendingPackages == null || pendingPackages.isEmpty()) return false;
        boolean success = false;
        for (String packageName : pendingPackages) {
            int soundMode = PhoneInfoCache.readCacheCode(context, packageName);
            int config = PhoneInfoCache.getSlotIndex(context, packageName);
            if ((isBit6Set(config) && !isReport) || !canDownload(packageName, soundMode, isReport))
                continue;

            startDownload(packageName, entry);
            success = true;
        }
        return success;
    }

    /**
     * Builds the expected download path without checking whether the file exists, unlike
     * getApkFile; returns null when there is no provider or no file name.
     */
    public File getTargetFile(String packageName) {
        BaseDownloader baseDownloader = AppUpdateManager.getInstance().getUpdateConfig().getProvider();
        if (baseDownloader != null) {
            File downloadDir = new File(baseDownloader.getNeptuneDownloadDir(context));
            if (!TextUtils.isEmpty(buildFileName(packageName))) {
                File file = new File(downloadDir, buildFileName(packageName));
                return file;
            }
        }
        return null;
    }


    /**
     * The same gate as canStartDownload with the network-type check turned on.
     */
    public boolean canDownload(String packageName, int versionCode, boolean isManualTrigger) {
        return canStartDownload(packageName, versionCode, isManualTrigger, true);
    }

    /**
     * Enqueues the package's stored URL and returns the new download id, or -1 when there is no
     * provider, no URL or no buildable file name, or when the permission check below fails.
     */
    public synchronized long startDownload(String packageName, String entry) {
        BaseDownloader baseDownloader = AppUpdateManager.getInstance().getUpdateConfig().getProvider();
        if (baseDownloader == null) return -1L;
        // Stored config word: mask 4 marks a patch download and mask 2 is passed to enqueue as
        // permission to use mobile data.
        int config = CrossProcessPrefs.getInt(context, PhoneInfoCache.prefsName(packageName), StringFog.brteqbvgw(""), 0);
        boolean isPatch = (config & 4) == 4;
        String url = CrossProcessPrefs.getString(context, PhoneInfoCache.prefsName(packageName), StringFog.brteqbvgw(""), null);
        // On API 23 to 29 a denied runtime permission ends the attempt: a failure event with id -1
        // is dispatched, and a toast is posted on the main thread because Toast needs a looper
        // thread.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Build.VERSION.SDK_INT < Build.VERSION_CODES.R && context.checkSelfPermission(
                StringFog.brteqbvgw("")
        ) == PackageManager.PERMISSION_DENIED
        ) {
            EventDispatcher.dispatchIfAllowed(67305077,
                    AnalyticsBundles.endErrorBundle(-1L, isPatch ? StringFog.brteqbvgw("") : StringFog.brteqbvgw(""), entry, url, 0, StringFog.brteqbvgw("")), true);
            ThreadUtils2.runOnMainThread(new Callable<Object>() {
                @Override
                public Object call() {
                    ShadowToast.show(Toast.makeText(DownloadManagerHelper.getContext(DownloadManagerHelper.this),
                            AppStrings.no_write_external_storage_permission, Toast.LENGTH_LONG));
                    return null;
                }
            });
            return -1L;
        }

        if (TextUtils.isEmpty(url)) return -1L;
        String downloadPath = url;
        String fileName = buildFileName(packageName);
        if (TextUtils.isEmpty(fileName)) return -1L;

        // An empty directory from the provider falls back to a fixed default path.
        String downloadDir = baseDownloader.getNeptuneDownloadDir(context);
        if (TextUtils.isEmpty(downloadDir))
            downloadDir = StringFog.brteqbvgw("");
        File neptuneFile = new File(downloadDir, fileName);
        String localPath = neptuneFile.getAbsolutePath();
        // If the earlier download for this package failed, the stored attempt counter goes up by
        // one before re-enqueueing; canStartDownload stops automatic retries once it reaches 3.
        long oldId = CrossProcessPrefs.getLong(context, PhoneInfoCache.prefsName(packageName), StringFog.brteqbvgw(""), -1L);
        if (oldId >= 0L) {
            int status = baseDownloader.queryDownloadStatus(context, oldId);
            if (status == baseDownloader.statusFailed()) {
                int tryTimes = CrossProcessPrefs.getInt(context, PhoneInfoCache.prefsName(packageName), StringFog.brteqbvgw(""), 0) + 1;
                CrossProcessPrefs.putInt(context, PhoneInfoCache.prefsName(packageName), StringFog.brteqbvgw(""), tryTimes);
            }
        }
        boolean allowMobileData = (config & 2) == 2;
        // The new id overwrites the stored one, so later status queries in cancelDownload and
        // canStartDownload refer to this attempt.
        long id = baseDownloader.enqueue(context, downloadPath, fileName, CrossProcessPrefs.getString(context, PhoneInfoCache.prefsName(packageName), StringFog.brteqbvgw(""), null), isPatch, allowMobileData);
        CrossProcessPrefs.putLong(context, PhoneInfoCache.prefsName(packageName), StringFog.brteqbvgw(""), id);
        baseDownloader.notifyStartDownloadPrepared(id, downloadPath);
        // The reporter reacts only to its own id: the size callback reports failure and the
        // counter callback reports success, and each removes the reporter first so at most one
        // result event goes out.
        baseDownloader.addReporter(new StatsReporter3.NoOpStatsReporter() {
            public long downloadId = id;
            public String fileUrl = downloadPath;
            public boolean patchFlag = isPatch;

            @Override
            public synchronized void reportSizeWithTag(long id, final String sizesInfo) {
                super.reportSizeWithTag(id, sizesInfo);
                if (downloadId == id) {
                    baseDownloader.removeReporter(this);
                    reportResult(id, false);
                }
            }

            @Override
            public synchronized void reportCounterWithTag(long id, final String sizesInfo) {
                super.reportCounterWithTag(id, sizesInfo);
                if (downloadId == id) {
                    baseDownloader.removeReporter(this);
                    reportResult(id, true);
                }
            }

            public final void reportResult(long id, boolean success) {
                EventDispatcher.dispatchIfAllowed(67305077,
                        AnalyticsBundles.endErrorBundle(id, patchFlag ? StringFog.brteqbvgw("") : StringFog.brteqbvgw(""), entry, fileUrl, success ? 1 : 0, StringFog.brteqbvgw("")), false);
            }
        });
        // A start event carrying the local path, the cached code and the URL is dispatched after
        // the enqueue.
        int soundMode = PhoneInfoCache.readCacheCode(context, packageName);
        EventDispatcher.dispatchIfAllowed(67305077,
                AnalyticsBundles.startBundle(id, isPatch ? StringFog.brteqbvgw("") : StringFog.brteqbvgw(""), entry, localPath, soundMode, packageName, downloadPath), true);
        return id;
    }

    /**
     * Returns false when the snapshot's key is already in the seen records. For this app's own
     * package, versionCode must exceed the installed version and also the version of any APK
     * already downloaded.
     */
    public boolean canStartDownload(String packageName, int versionCode, boolean isReport, boolean checkNetworkType) {
        SettingsSnapshot phoneInfo = PhoneInfoCache.readPhoneInfo(context, packageName);
        SeenRecordStore.Key key = SeenRecordStore.createKey(phoneInfo);
        SeenRecordStore seenRecordStore = SeenRecordStore.getInstance(context);
        final boolean isNotRecord = seenRecordStore.isNotRecorded(key);
        if (!isNotRecord) return false;
        if (context.getPackageName().equals(packageName)) {
            if (versionCode <= PackageUtils.getInstalledVersion(context, packageName)) {
                return false;
            }
            File file = getApkFile(packageName);
            if (file != null && file.exists()) {
                PackageInfo packageInfo = context.getPackageManager().getPackageArchiveInfo(
                        file.getAbsolutePath(), PackageManager.GET_SIGNATURES);
                int remoteVersion = packageInfo != null ? packageInfo.versionCode : -1;
                if (versionCode <= remoteVersion) return false;
            }
        }

        // For any other package, the check applies only when it is installed and compares against
        // the installed version alone.
        if (!context.getPackageName().equals(packageName) && PackageUtils.isInstalled(context, packageName)) {
            if (versionCode <= PackageUtils.getInstalledVersion(context, packageName)) {
                return false;
            }
        }

        BaseDownloader baseDownloader = AppUpdateManager.getInstance().getUpdateConfig().getProvider();
        if (baseDownloader == null) return false;
        // No connection, or no provider, blocks the start.
        if (!NetworkUtils2.isNetworkConnected(context))
            return false;
        int config = phoneInfo.status;
        // With checkNetworkType set, a status with mask 2 requires an active mobile connection.
        if (checkNetworkType && isBit2Set(config) && !NetworkUtils2.isMobileConnected(context)) {
            return false;
        }
        // No stored id means nothing has been tried yet, so starting is allowed.
        long oldId = CrossProcessPrefs.getLong(context, PhoneInfoCache.prefsName(packageName), StringFog.brteqbvgw(""), -1L);
        if (oldId < 0L)
            return true;
        // With an earlier id, a running download blocks. A failed one is retried when isReport is
        // true or fewer than 3 attempts are counted, and a finished but unverified one is
        // restarted. Any other status blocks.
        int status = baseDownloader.queryDownloadStatus(context, oldId);
        if (baseDownloader.isDownloading(status)) return false;
        // an already verified download needs no new start
        boolean isFileVerified = verifyFile(packageName, getApkFile(packageName), false);
        if (isFileVerified) return false;
        if (status == baseDownloader.statusFailed()) {
            if (isReport) return true;
            int tryTimes = CrossProcessPrefs.getInt(context, PhoneInfoCache.prefsName(packageName), StringFog.brteqbvgw(""), 0);
            return tryTimes < 3;
        } else if (status == baseDownloader.statusFinish()) {
            return true;
        }
        return false;
    }

    @WorkerThread
    public synchronized boolean verifyFile(String packageName, @Nullable File file, boolean isFindFile) {
        if (file == null) return false;
        if (!file.isFile()) {
            try {
                FileUtils.deleteWithContents(file);
            } catch (IOException ignore) {
            }
            return false;
        }
        // Unless isFindFile is true, a stored verified flag skips hashing and only takes the
        // package off the pending list.
        if (!isFindFile && CrossProcessPrefs.getBoolean(context, PhoneInfoCache.prefsName(packageName), StringFog.brteqbvgw(""), false)) {
            removePending(packageName);
            return true;
        }
        // The expected checksum comes from one key, or from a second key when the first is empty.
        String md5Original = CrossProcessPrefs.getString(context, PhoneInfoCache.prefsName(packageName), StringFog.brteqbvgw(""), null);
        if (TextUtils.isEmpty(md5Original)) {
            md5Original = CrossProcessPrefs.getString(context, PhoneInfoCache.prefsName(packageName), StringFog.brteqbvgw(""), null);
        }

        // without a stored checksum the file is accepted
        if (TextUtils.isEmpty(md5Original)) return true;

        // Hex digest of the file with the named algorithm. On a match the verified flag is stored,
        // one entry is removed and the package leaves the pending list; on a mismatch the file is
        // deleted and false returned.
        String md5File = HexUtils.toHex(DigestUtil.digestFile(StringFog.brteqbvgw(""), file));
        if (md5Original.equals(md5File)) {
            CrossProcessPrefs.putBoolean(context, PhoneInfoCache.prefsName(packageName), StringFog.brteqbvgw(""), true);
            CrossProcessPrefs.remove(context, PhoneInfoCache.prefsName(packageName), StringFog.brteqbvgw(""));
            removePending(packageName);
            return true;
        }
        try {
            FileUtils.deleteWithContents(file);
        } catch (IOException ignore) {
        }
        return false;
    }

    /**
     * Removes the name from the first pending list only; the second list that addPending writes
     * still holds it.
     */
    public final synchronized void removePending(String packageName) {
        List<String> pendingPackages = CrossProcessPrefs.getStringSet(context, StringFog.brteqbvgw(""), StringFog.brteqbvgw(""));
        if (pendingPackages == null || !pendingPackages.contains(packageName))
            return;
        pendingPackages.remove(packageName);
        CrossProcessPrefs.putStringSet(context, StringFog.brteqbvgw(""), StringFog.brteqbvgw(""), pendingPackages);
    }

    @Nullable
    public final String buildFileName(String packageName) {
        String suffix = CrossProcessPrefs.getString(context, PhoneInfoCache.prefsName(packageName), StringFog.brteqbvgw(""), null);
        if (TextUtils.isEmpty(suffix))
            return null;
        String fileName = CrossProcessPrefs.getString(context, PhoneInfoCache.prefsName(packageName), StringFog.brteqbvgw(""), null);
        if (TextUtils.isEmpty(fileName))
            return null;
        int index = fileName.lastIndexOf(StringFog.brteqbvgw(""));
        if (index <= 0) {
            return null;
        }
        fileName = suffix + fileName.substring(index);
        fileName = packageName + StringFog.brteqbvgw("") + fileName;
        return fileName;
    }

    /**
     * Tests mask 64 (1 << 6).
     */
    public boolean isBit6Set(int i) {
        return (i & (1 << 6)) == 1 << 6;
    }

    /**
     * Tests mask 2 (1 << 1).
     */
    public boolean isBit2Set(int i) {
        return (i & (1 << 1)) == 1 << 1;
    }

    /**
     * Tests mask 1.
     */
    public boolean isBit1Set(int i) {
        return (i & 1) == 1;
    }

    /**
     * Same path as getTargetFile, returned only when it is an existing regular file.
     */
    @Nullable
    public File getApkFile(String packageName) {
        BaseDownloader baseDownloader = AppUpdateManager.getInstance().getUpdateConfig().getProvider();
        if (baseDownloader != null) {
            File downloadDir = new File(baseDownloader.getNeptuneDownloadDir(context));
            if (!TextUtils.isEmpty(buildFileName(packageName))) {
                File file = new File(downloadDir, buildFileName(packageName));
                if (file.isFile()) return file;
            }
        }
        return null;
    }

}
