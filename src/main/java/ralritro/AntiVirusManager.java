/*
 * Keeps an in-memory list of flagged apps and APK files in step with a bound scanning engine
 * service, a content-provider record store and package-removal broadcasts. A singleton binds the
 * engine when it is built, reloads saved records on a background task, and drops records whose
 * package or file has disappeared. Scans use a two-phase listener: the engine's first result is
 * handed back to it through scheduleTasks. The second result is converted by convertToVirusInfo
 * into MalwareInfo entries, which either replace the list (scanAll) or are merged into it
 * (scanApp, scanTarget). virusList and fileOnlyList are reached from connection, broadcast,
 * listener and background-task code, and are guarded by synchronizing on the lists themselves.
 */
package ralritro;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;

import bravidex.service.BraviDexService;

import bolts.Task;

import com.ralrobex.av.lib.data.VirusInformationProvider;

import java.io.File;
import java.lang.ref.WeakReference;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class AntiVirusManager {
    /**
     * Category codes stored in MalwareInfo.virusType. Every sort of the lists orders by this value
     * in ascending order, so ad entries (1) come first and TYPE_OTHERS (13) comes last. These are
     * instance fields, so reading them needs an instance.
     */
    public int TYPE_AD = 1;
    public int TYPE_DOWNLOAD = 2;
    public int TYPE_TRICK = 3;
    public int TYPE_FEES = 4;
    public int TYPE_STEAL = 5;
    public int TYPE_DISTURB = 6;
    public int TYPE_PRIVACY = 8;
    public int TYPE_RESOURCE = 9;
    public int TYPE_SAFETY = 10;
    public int TYPE_MAIL = 11;
    public int TYPE_UNINSTALL = 12;
    public int TYPE_OTHERS = 13;
    /**
     * Static, so the proxy set by the latest onServiceConnected is shared by every instance. In
     * convertToVirusInfo and the scan methods, calls on it only happen after serviceConnected has
     * been checked.
     */
    public static IBraviDex engineService;
    /**
     * Set from the engine's isPackageWhitelisted answer when the service connects, not just from
     * the bind succeeding. It is cleared on disconnect or when bindService throws. The scan entry
     * points retry or return when it is false.
     */
    public static boolean serviceConnected = false;
    /**
     * Current flagged entries, sorted by virusType whenever a scan rebuilds it. applyScanResult
     * and updateVirusList pass this same object to callbacks, so receivers see later changes to
     * it.
     */
    public final ArrayList<MalwareInfo> virusList = new ArrayList();
    /**
     * Entries whose isInstalled() is false, meaning bare files rather than installed packages.
     * They are kept apart so that applyScanResult can add them back after it replaces virusList.
     */
    public final ArrayList<MalwareInfo> fileOnlyList = new ArrayList();
    /**
     * Cleared at the start of scanAll. When it is set, the scan listener applies the results
     * gathered so far instead of going on to the next phase.
     */
    public boolean scanCancelled;
    /**
     * Monitor that waitForConnection sleeps on until onServiceConnected calls notify.
     */
    public final Object bindLock = new Object();
    /**
     * Millis of the last applied full scan, read from preferences in the constructor. Zero means
     * no scan has been recorded, which makes onServiceConnected store the engine's report times.
     */
    public long lastScanTime;

    /**
     * Receives the result of the bind made by bindEngineService, both when it completes and when
     * it drops.
     */
    public ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            IBraviDex iBraviDex;
            // Wraps the raw binder as the IBraviDex proxy before any call is made. Storing it in
            // the static field lets later scans and other instances use it.
            AntiVirusManager.engineService = IBraviDex.IBraviDexStub.asInterface(iBinder);
            try {
                iBraviDex = AntiVirusManager.engineService;
                // The whitelist answer becomes the connected flag, so an engine that is bound but
                // answers false counts as not connected.
                AntiVirusManager.setServiceConnected(iBraviDex.isPackageWhitelisted(AppFacade.getDeviceId(), MemberState.getInstance().getToken()));
                // Runs only when no scan time is recorded. One second later, on this callback's
                // looper, the report times are read and written to the cross-process anti_virus
                // prefs: getUpdatedTime under the sample-count key and getCreatedTime under the
                // version key. If a remote call fails, any value not yet read stays 0 and is still
                // written.
                if (AntiVirusManager.this.lastScanTime == 0) {
                    new Handler(Looper.myLooper()).postDelayed(() -> {
                        long version = 0L;
                        long sampleCount = 0L;
                        try {
                            sampleCount = engineService.getReport().getUpdatedTime();
                            version = engineService.getReport().getCreatedTime();
                        } catch (RemoteException e) {
                            e.printStackTrace();
                        }
                        CrossProcessPrefs.tryPutLong(AppFacade.getContext(), "key_last_antivirus_sample_count",
                                "anti_virus", sampleCount);
                        CrossProcessPrefs.tryPutLong(AppFacade.getContext(), "key_last_antivirus_version",
                                "anti_virus", version);
                    }, 1000L);
                }
                // Wakes a thread blocked in waitForConnection. The wake-up also happens when the
                // whitelist answer was false, so the waiter must check serviceConnected again. If
                // isPackageWhitelisted throws, this step is skipped and the waiter sleeps until
                // its timeout.
                try {
                    synchronized (AntiVirusManager.this.bindLock) {
                        AntiVirusManager.this.bindLock.notify();
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            } catch (RemoteException remoteException) {
                remoteException.printStackTrace();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            // Only the flag is cleared. engineService keeps the old proxy, which is why every use
            // of it is gated on serviceConnected.
            AntiVirusManager.setServiceConnected(false);
        }
    };

    /**
     * Lazy holder: INSTANCE is built the first time Holder is touched, and that is when the
     * service gets bound and the records loaded. JVM class initialization makes sure this creation
     * happens once.
     */
    public static class Holder {
        public static final AntiVirusManager INSTANCE = new AntiVirusManager();
    }

    /**
     * The asynchronous bind starts first, so the connection may complete while the rest of the
     * constructor runs. The constructor then loads the saved scan time, starts listening for
     * package removals, and reads the stored records off the calling thread.
     */
    public AntiVirusManager() {
        bindEngineService();
        this.lastScanTime = AntivirusUtils.getLongPref(AppFacade.getContext(), "key_last_scan_time", 0L);
        registerPackageReceiver();
        loadRecordsInBackground();
    }

    /**
     * Returns its argument so that the assignment can be used inline.
     */
    public static boolean setServiceConnected(boolean connected) {
        serviceConnected = connected;
        return connected;
    }

    /**
     * Fire-and-forget: the Task result is ignored. Callers may therefore read virusList before the
     * load has added anything to it.
     */
    public final void loadRecordsInBackground() {
        Task.callInBackground(this::loadRecords);
    }

    /**
     * Reads every stored record, newest first by _time. Then, under the virusList lock, it keeps
     * only the records that still match the device. An installed record stays if PackageManager
     * still knows the package. A file record stays if its path exists, and it is also added to
     * fileOnlyList. Records that fail these checks are deleted from the store. A query error is
     * printed and leaves the list empty or holding the rows read so far, and the pruning step
     * works on whatever was read.
     */
    private Object loadRecords() throws Exception {
        Cursor cursor = null;
        ArrayList<MalwareInfo> dbFecrds = new ArrayList();
        try {
            cursor =
                    AppFacade.getContext().getContentResolver().query(VirusInformationProvider.contentUri, null, null
                    , null, "_time desc");
            // moveToFirst returns false when there are no rows, and the loop is then skipped.
            if (cursor != null && cursor.moveToFirst()) {
                // Column indices are looked up once per query rather than once per row.
                int pkgNameIdx = cursor.getColumnIndex("_pkg");
                int appNameIdx = cursor.getColumnIndex("_name");
                int virusNameIdx = cursor.getColumnIndex("_virus_name");
                int virusDesIdx = cursor.getColumnIndex("_virus_des");
                int pathIdx = cursor.getColumnIndex("_path");
                int typeIdx = cursor.getColumnIndex("_virus_type");
                int levelIdx = cursor.getColumnIndex("_safe_level");
                int timeIdx = cursor.getColumnIndex("_time");
                int installIdx = cursor.getColumnIndex("_install");
                do {
                    MalwareInfo info = new MalwareInfo();
                    info.packageName = cursor.getString(pkgNameIdx);
                    info.appName = cursor.getString(appNameIdx);
                    info.virusName = cursor.getString(virusNameIdx);
                    info.description = new LocalizedTextMap();
                    // Stored descriptions are kept under the zh_cn key only, whatever language the
                    // scan reported.
                    info.description.putTranslation("zh_cn", cursor.getString(virusDesIdx));
                    info.filePath = cursor.getString(pathIdx);
                    info.virusType = cursor.getInt(typeIdx);
                    info.safeLevel = cursor.getInt(levelIdx);
                    info.recordTime = cursor.getLong(timeIdx);
                    info.installFlag = cursor.getInt(installIdx);
                    dbFecrds.add(info);
                } while (cursor.moveToNext());
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        } finally {
            if (cursor != null) {
                try {
                    cursor.close();
                } catch (Exception exception2) {
                    exception2.printStackTrace();
                }
            }
        }

        PackageManager manager = AppFacade.getContext().getPackageManager();
        PackageInfo packageInfo = null;
        // Appends to the existing lists without clearing them. Additions to both lists,
        // fileOnlyList included, happen while holding only the virusList lock.
        synchronized (this.virusList) {
            int i = 0;
            for (i = 0; i < dbFecrds.size(); i = i + 1) {
                MalwareInfo dbInfo;
                dbInfo = dbFecrds.get(i);
                if (!dbInfo.isInstalled()) {
                    if (!new File(dbInfo.filePath).exists()) {
                        // A file record whose path no longer exists is deleted from the store by
                        // package and path, and left out of memory.
                        VirusRecordStore.instance.deleteRecords(dbInfo.packageName, dbInfo.filePath);
                        continue;
                    } else {
                        this.fileOnlyList.add(dbInfo);
                    }
                } else {
                    try {
                        // NameNotFoundException means the package is no longer installed.
                        // packageInfo then stays null, and the record is deleted by package name
                        // with an empty path.
                        packageInfo = manager.getPackageInfo(dbInfo.packageName, 0);
                    } catch (PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                        packageInfo = null;
                    }
                    if (packageInfo == null) {
                        VirusRecordStore.instance.deleteRecords(dbInfo.packageName, "");
                        continue;
                    }
                }
                this.virusList.add(dbInfo);
            }
            return null;
        }
    }

    /**
     * Bind failures are caught and only clear the flag. A successful bind is reported later
     * through serviceConnection.
     */
    public final void bindEngineService() {
        try {
            AppFacade.getContext().bindService(new Intent(AppFacade.getContext(),BraviDexService.class),
                    this.serviceConnection, 1);
        } catch (Exception exception) {
            serviceConnected = false;
        }
    }

    /**
     * Listens for PACKAGE_REMOVED for any package. The package data scheme is needed for the
     * filter to match these broadcasts, whose data is a package: URI.
     */
    public final void registerPackageReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.intent.action.PACKAGE_REMOVED");
        intentFilter.addDataScheme("package");
        AppFacade.getContext().registerReceiver(new BroadcastReceiver() {
            // Drops the first installed entry for the package, then deletes its stored records by
            // package name. At most one in-memory entry is removed. If no entry matches, the store
            // is not touched.
            private Object removePackageRecords(String str) throws Exception {
                synchronized (AntiVirusManager.this.virusList) {
                    Iterator<MalwareInfo> it = AntiVirusManager.this.virusList.iterator();
                    while (it.hasNext()) {
                        MalwareInfo virusInfo = (MalwareInfo) it.next();
                        if (virusInfo.packageName.equals(str) && virusInfo.isInstalled()) {
                            it.remove();
                            VirusRecordStore.instance.deleteRecords(str, "");
                            break;
                        }
                    }

                }
                return null;
            }

            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent != null) {
                    String action = intent.getAction();
                    Uri data = intent.getData();
                    if (data != null) {
                        String schemeSpecificPart = data.getSchemeSpecificPart();
                        // The package name is the URI's scheme-specific part, so
                        // package:com.example gives com.example. This app's own removal is
                        // ignored.
                        if (schemeSpecificPart != null && !schemeSpecificPart.equals(context.getPackageName())) {
                            // A removal with EXTRA_REPLACING set to true is part of an update, so
                            // the records are kept. Only real uninstalls are processed, and that
                            // work happens on a background task.
                            if ("android.intent.action.PACKAGE_REMOVED".equals(action) && !intent.getBooleanExtra("android.intent.extra.REPLACING", false)) {
                                Task.callInBackground(() -> removePackageRecords(schemeSpecificPart));
                            }
                        }
                    }
                }
            }
        }, intentFilter);
    }

    /**
     * Blocks the caller for up to 10 s while a fresh bind completes, and returns at once if
     * already connected. It does not report a timeout, so callers must read serviceConnected
     * afterwards, as scanApp and scanTarget do.
     */
    public final void waitForConnection() {
        if (!serviceConnected) {
            bindEngineService();
            try {
                synchronized (this.bindLock) {
                    // wait releases bindLock while sleeping. A notify sent before this point is
                    // not remembered, and in that case only the timeout ends the wait.
                    this.bindLock.wait(10000);
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Count saved by setLastScanAvCount in the cross-process anti_virus prefs; 0 if it was never
     * set.
     */
    public int getLastScanAvCount() {
        return CrossProcessPrefs.getInt(AppFacade.getContext(), "key_last_scan_av_count",
                "anti_virus", 0);
    }

    /**
     * Removes this exact object from both lists, taking each list's lock separately and never
     * nesting them. Its stored records are then deleted by package and path on a background task.
     */
    public void removeVirus(MalwareInfo malwareInfo) {
        synchronized (this.virusList) {
            this.virusList.remove(malwareInfo);
        }
        synchronized (this.fileOnlyList) {
            this.fileOnlyList.remove(malwareInfo);
        }
        Task.callInBackground(() -> {
            VirusRecordStore.instance.deleteRecords(malwareInfo.packageName, malwareInfo.filePath);
            return null;
        });
    }

    /**
     * Removes only the first installed entry with this package name. The background delete passes
     * an empty path, the same as the removal receiver does.
     */
    public void removeVirusByPackage(String str) {
        synchronized (this.virusList) {
            Iterator<MalwareInfo> it = this.virusList.iterator();
            while (it.hasNext()) {
                MalwareInfo virusInfo = it.next();
                if (virusInfo.packageName.equals(str)) {
                    if (virusInfo.isInstalled()) {
                        it.remove();
                        break;
                    }
                }
            }
        }
        Task.callInBackground(() -> {
            VirusRecordStore.instance.deleteRecords(str, "");
            return null;
        });
    }

    public void setLastScanAvCount(int i) {
        CrossProcessPrefs.putInt(AppFacade.getContext(), "key_last_scan_av_count",
                "anti_virus", i);
    }

    /**
     * Builds one MalwareInfo for each AppInfo whose state is above 0; zero or negative states are
     * skipped. Each entry gets the engine report time and state, install and package metadata,
     * signature digests, file size, and a category taken from the engine's flags. The result is
     * sorted by virusType. A null list gives an empty result.
     */
    public final ArrayList<MalwareInfo> convertToVirusInfo(List<AppInfo> list) {
        ArrayList<MalwareInfo> arrayList = new ArrayList();
        if (list != null) {
            for (AppInfo appInfo : list) {
                if (appInfo.getState() > 0) {
                    long report_version = 0;
                    int state = 0;
                    MalwareInfo info = new MalwareInfo();
                    String packageName = appInfo.getPackageName();
                    String appName = appInfo.getAppName();
                    String sourcePath = appInfo.getSourcePath();
                    boolean isEnabled = appInfo.isEnabled();
                    info.packageName = packageName;
                    info.appName = appName;
                    info.filePath = sourcePath;
                    info.sortOrder = -1;
                    // When disconnected, "0" is recorded. A failing remote call also leaves the
                    // value at 0.
                    if (serviceConnected) {
                        try {
                            report_version = engineService.getReport().getCreatedTime();
                        } catch (RemoteException e) {
                            e.printStackTrace();
                        }
                        info.engineVersion = String.valueOf(report_version);
                    } else {
                        info.engineVersion = String.valueOf(0);
                    }
                    if (serviceConnected) {
                        try {
                            state = engineService.getState();
                        } catch (RemoteException e2) {
                            e2.printStackTrace();
                        }
                        info.engineState = String.valueOf(state);
                    } else {
                        info.engineState = String.valueOf(0);
                    }
                    info.scanTime = System.currentTimeMillis();
                    Context context = AppFacade.getContext();
                    PackageInfo packageInfo = null;
                    // An enabled app with a package name is treated as installed, and its
                    // PackageInfo comes from PackageManager. Anything else is treated as a bare
                    // file, and its PackageInfo is parsed from the path only when the path is an
                    // APK. Lookup failures are ignored and leave packageInfo null, which skips all
                    // the metadata below.
                    if (isEnabled && !AntivirusUtils.isEmpty(packageName)) {
                        info.installFlag = 1;
                        info.preinstalledFlag = PackageHelper.isSystemPackage(context, sourcePath) ? 1 : 0;
                        if (!AntivirusUtils.isEmpty(packageName)) {
                            try {
                                packageInfo = context.getPackageManager().getPackageInfo(packageName, 4160);
                            } catch (Exception e4) {
                            }
                        }
                    } else {
                        info.installFlag = 0;
                        if (!AntivirusUtils.isEmpty(sourcePath)) {
                            if (PackageHelper.isApkPath(sourcePath)) {
                                if (!AntivirusUtils.isEmpty(sourcePath)) {
                                    try {
                                        packageInfo = PackageHelper.getPackageInfoByPath(context.getPackageManager(), sourcePath);
                                    } catch (Exception e3) {
                                    }
                                }
                            }
                        }
                    }
                    if (packageInfo != null) {
                        // Installed apps get their source type from PackageInfo; file entries get
                        // it from the path.
                        info.installSource = isEnabled ? PackageHelper.getSourceType(packageInfo) : PackageHelper.getSourceType(context, sourcePath);
                        info.recordTime = packageInfo.firstInstallTime;
                        info.lastUpdateTime = packageInfo.lastUpdateTime;
                        info.versionCode = packageInfo.versionCode;
                        info.versionName = packageInfo.versionName;
                        info.systemFlag = PackageHelper.isSystemApp(packageInfo) ? 1 : 0;
                        // Only the first signature is hashed. signatureMd5 hashes the certificate
                        // bytes, while signatureHash hashes the certificate's char-string form, so
                        // the two values differ for the same certificate. If MD5 is unavailable, a
                        // null digest is passed to toHex, and signatureHash keeps the raw char
                        // string.
                        if (!(packageInfo.signatures == null || packageInfo.signatures[0] == null)) {
                            byte[] digest;
                            byte[] byteArray = packageInfo.signatures[0].toByteArray();
                            try {
                                MessageDigest instance = MessageDigest.getInstance("MD5");
                                instance.update(byteArray);
                                digest = instance.digest();
                            } catch (NoSuchAlgorithmException e5) {
                                digest = null;
                            }
                            info.signatureMd5 = AntivirusUtils.toHex(digest);
                            String charsString = packageInfo.signatures[0].toCharsString();
                            if (AntivirusUtils.isEmpty(charsString)) {
                                charsString = "";
                            } else {
                                try {
                                    MessageDigest instance2 = MessageDigest.getInstance("MD5");
                                    instance2.update(charsString.getBytes());
                                    byte[] digest2 = instance2.digest();
                                    StringBuffer stringBuffer = new StringBuffer();
                                    for (int i2 = 0; i2 < digest2.length; i2++) {
                                        // Masking with 255 turns a signed byte into 0..255 before
                                        // hex conversion, and the loop pads it to two digits. Byte
                                        // -1 gives 255, which is "ff"; byte 10 gives "a", padded
                                        // to "0a". The 16 MD5 bytes yield 32 characters.
                                        String toHexString = Integer.toHexString(digest2[i2] & 255);
                                        while (toHexString.length() < 2) {
                                            toHexString = "0" + toHexString;
                                        }
                                        stringBuffer.append(toHexString);
                                    }
                                    charsString = stringBuffer.toString();
                                } catch (NoSuchAlgorithmException e6) {
                                }
                            }
                            info.signatureHash = charsString;
                        }
                        // Fallbacks for a blank path or name: the APK's public source dir and the
                        // PackageManager label.
                        if (AntivirusUtils.isEmpty(info.filePath)) {
                            info.filePath = packageInfo.applicationInfo.publicSourceDir;
                        }
                        if (AntivirusUtils.isEmpty(info.appName)) {
                            try {
                                info.appName = AppFacade.getContext().getPackageManager().getApplicationLabel(packageInfo.applicationInfo).toString();
                            } catch (Exception e7) {
                            }
                        }
                    }
                    // fileSize becomes -1 unless the path names an existing regular file. A blank
                    // path leaves fileSize unset.
                    if (!AntivirusUtils.isEmpty(info.filePath)) {
                        File file;
                        long j = -1;
                        String str = info.filePath;
                        if (str != null && str.trim().length() > 0 && (file = new File(str)).exists() && file.isFile()) {
                            j = file.length();
                        }
                        info.fileSize = j;
                    }
                    // The engine state that let this item in is also stored as its safe level.
                    info.safeLevel = appInfo.getState();
                    if (appInfo.getSplitInfo() != null) {
                        // The engine's 64-bit risk flags, padded to 64 chars; the first set bit in this order picks the category.
                        String binaryString = Long.toBinaryString(appInfo.getSplitInfo().getTimestamp());
                        // Index i of the padded string holds bit 63 - i of the value, so
                        // charAt(63) is bit 0. Example: flags 512 (bit 9) pad to 54 zeros, then a
                        // 1, then nine zeros. charAt(54) is then '1', so the entry becomes
                        // TYPE_AD. A negative value already gives 64 characters and needs no
                        // padding.
                        StringBuilder stringBuilder = new StringBuilder();
                        stringBuilder.append(binaryString);
                        while (stringBuilder.length() < 64) {
                            stringBuilder.insert(0, "0");
                        }
                        if ("1".equals(String.valueOf(stringBuilder.charAt(54)))) {
                            info.virusType = TYPE_AD;
                            info.virusName = AppFacade.getContext().getString(AntivirusStrings.av_virus_type_title_ad);
                        } else if ("1".equals(String.valueOf(stringBuilder.charAt(56)))) {
                            info.virusType = TYPE_DOWNLOAD;
                            info.virusName = AppFacade.getContext().getString(AntivirusStrings.av_virus_type_title_download);
                        } else if ("1".equals(String.valueOf(stringBuilder.charAt(51)))) {
                            info.virusType = TYPE_TRICK;
                            info.virusName = AppFacade.getContext().getString(AntivirusStrings.av_virus_type_title_trick);
                        } else if ("1".equals(String.valueOf(stringBuilder.charAt(59))) || "1".equals(String.valueOf(stringBuilder.charAt(58)))) {
                            info.virusType = TYPE_FEES;
                            info.virusName = AppFacade.getContext().getString(AntivirusStrings.av_virus_type_title_fees);
                        } else if ("1".equals(String.valueOf(stringBuilder.charAt(62))) || "1".equals(String.valueOf(stringBuilder.charAt(61)))) {
                            info.virusType = TYPE_STEAL;
                            info.virusName = AppFacade.getContext().getString(AntivirusStrings.av_virus_type_title_steal);
                        } else if ("1".equals(String.valueOf(stringBuilder.charAt(50)))) {
                            info.virusType = TYPE_DISTURB;
                            info.virusName = AppFacade.getContext().getString(AntivirusStrings.av_virus_type_title_disturb);
                        } else if ("1".equals(String.valueOf(stringBuilder.charAt(52)))) {
                            info.virusType = TYPE_PRIVACY;
                            info.virusName = AppFacade.getContext().getString(AntivirusStrings.av_virus_type_title_privacy);
                        } else if ("1".equals(String.valueOf(stringBuilder.charAt(53)))) {
                            info.virusType = TYPE_RESOURCE;
                            info.virusName = AppFacade.getContext().getString(AntivirusStrings.av_virus_type_title_resource);
                        } else if ("1".equals(String.valueOf(stringBuilder.charAt(55)))) {
                            info.virusType = TYPE_SAFETY;
                            info.virusName = AppFacade.getContext().getString(AntivirusStrings.av_virus_type_title_safety);
                        } else if ("1".equals(String.valueOf(stringBuilder.charAt(63)))) {
                            info.virusType = TYPE_MAIL;
                            info.virusName = AppFacade.getContext().getString(AntivirusStrings.av_virus_type_title_mail);
                        } else if ("1".equals(String.valueOf(stringBuilder.charAt(57)))) {
                            info.virusType = TYPE_UNINSTALL;
                            info.virusName = AppFacade.getContext().getString(AntivirusStrings.av_virus_type_title_uninstall);
                        } else {
                            info.virusType = TYPE_OTHERS;
                            info.virusName = AppFacade.getContext().getString(AntivirusStrings.av_virus_type_title_others);
                        }
                        // The engine supplies the description text and its language tag, stored as
                        // a map with a single language.
                        String text = appInfo.getSplitInfo().getTagOne();
                        String language = appInfo.getSplitInfo().getTagThree();
                        LocalizedTextMap localizedTextMap = new LocalizedTextMap();
                        localizedTextMap.putTranslation(language, text);
                        info.description = localizedTextMap;
                    } else if (appInfo.getState() > 0) {
                        info.virusType = TYPE_OTHERS;
                        info.virusName = AppFacade.getContext().getString(AntivirusStrings.av_virus_type_title_others);
                        LocalizedTextMap localizedTextMap2 = new LocalizedTextMap();
                        localizedTextMap2.putTranslation("zh_cn", "其他风险");
                        info.description = localizedTextMap2;
                    }
                    arrayList.add(info);
                }
            }
            // Collections.sort is stable. Ad entries therefore come first and others last, and
            // entries of the same category keep the engine's order.
            Collections.sort(arrayList, (lhs, rhs) -> Integer.compare(lhs.virusType, rhs.virusType));
        }
        return arrayList;
    }

    /**
     * Finishes a full scan. It records the scan time, writes every new entry to the record store,
     * then rebuilds virusList from the new entries plus the remembered file-only entries. The
     * callback receives the live virusList, not a copy.
     */
    public final void applyScanResult(final ResultCallback callback, List<AppInfo> list) {
        this.lastScanTime = System.currentTimeMillis();
        CrossProcessPrefs.tryPutLong(AppFacade.getContext(), "key_last_scan_time",
                "anti_virus", this.lastScanTime);
        final ArrayList<MalwareInfo> convertToVirusInfo = convertToVirusInfo(list);
        for (MalwareInfo insertRecord : convertToVirusInfo) {
            VirusRecordStore.instance.insertRecord(insertRecord);
        }
        synchronized (this.virusList) {
            this.virusList.clear();
            this.virusList.addAll(convertToVirusInfo);
            // The converted list is already sorted, so a re-sort is needed only when file entries
            // are added after it.
            if (this.fileOnlyList.size() > 0) {
                this.virusList.addAll(this.fileOnlyList);
                Collections.sort(this.virusList, (lhs, rhs) -> Integer.compare(lhs.virusType, rhs.virusType));
            }
        }
        if (callback != null) {
            callback.onItemsLoaded(this.virusList);
        }
    }

    /**
     * Folds a single-target result into virusList. The first converted entry is matched against
     * existing entries, and the first installed entry with the same package name (ignoring case)
     * is replaced. The callback gets only the new entries, not the whole list. An empty result
     * leaves virusList unchanged, and the callback still gets the empty list.
     */
    public final void mergeScanResults(final ResultCallback callback, List<AppInfo> list) {
        final ArrayList<MalwareInfo> convertToVirusInfo = convertToVirusInfo(list);
        synchronized (this.virusList) {
            if (convertToVirusInfo.size() > 0) {
                MalwareInfo virusInfo = (MalwareInfo) convertToVirusInfo.get(0);
                if (this.virusList.size() > 0) {
                    Iterator<MalwareInfo> it = this.virusList.iterator();
                    while (it.hasNext()) {
                        MalwareInfo virusInfo2 = it.next();
                        VirusRecordStore.instance.insertRecord(virusInfo);
                        if (virusInfo2.packageName.equalsIgnoreCase(virusInfo.packageName) && virusInfo2.isInstalled()) {
                            it.remove();
                            break;
                        }
                    }
                }
                this.virusList.addAll(convertToVirusInfo);
                Collections.sort(this.virusList, (lhs, rhs) -> Integer.compare(lhs.virusType, rhs.virusType));
            }
        }
        if (callback != null) {
            callback.onItemsLoaded(convertToVirusInfo);
        }
    }

    /**
     * Rebuilds virusList from one or two result lists. When z is true, list2 is used alone.
     * Otherwise list2 is appended to list, which changes the caller's list, and the combined list
     * is converted.
     */
    public final void updateVirusList(final ResultCallback callback, List<AppInfo> list, List<AppInfo> list2, boolean z) {
        this.lastScanTime = System.currentTimeMillis();
        CrossProcessPrefs.tryPutLong(AppFacade.getContext(), "key_last_scan_time",
                "anti_virus", this.lastScanTime);
        synchronized (this.virusList) {
            this.virusList.clear();
            if (z) {
                this.virusList.addAll(convertToVirusInfo(list2));
            } else {
                list.addAll(list2);
                this.virusList.addAll(convertToVirusInfo(list));
            }
            // Every rebuilt entry is written to the store. fileOnlyList is then recomputed as the
            // entries that are not installed, so later full scans add back the right file entries.
            for (MalwareInfo insertRecord : this.virusList) {
                VirusRecordStore.instance.insertRecord(insertRecord);
            }
            // Locks virusList, then fileOnlyList. Any code that nests these two locks must use the
            // same order to avoid deadlock.
            synchronized (this.fileOnlyList) {
                this.fileOnlyList.clear();
                for (int i = 0; i < this.virusList.size(); i = i + 1) {
                    MalwareInfo virusInfo = (MalwareInfo) this.virusList.get(i);
                    if (!virusInfo.isInstalled()) {
                        this.fileOnlyList.add(virusInfo);
                    }
                }
            }
        }
        if (callback != null) {
            callback.onItemsLoaded(this.virusList);
        }
    }

    /**
     * Runs a full scan through the engine. When not connected, it binds and, if z is true, retries
     * once after 3 s on the main looper with z set to false. A second failure therefore ends in
     * onComplete rather than another retry. When connected, it attaches a listener and returns at
     * once; results arrive later through that listener.
     */
    public final void scanAll(final ResultCallback callback, final boolean z) {

        if (!serviceConnected) {
            bindEngineService();
            if (z) {
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        AntiVirusManager.this.scanAll(callback, false);
                    }
                }, 3000);
            } else {
                callback.onComplete();
            }
            return;
        }
        this.scanCancelled = false;
        // One-element arrays let the anonymous listener change the saved list and the phase flag,
        // since captured locals must be effectively final. listArr holds the last list reported
        // with status 0, and zArr becomes true after the first phase.
        final List[] listArr = new List[]{new ArrayList()};
        // Held weakly so the listener kept by the engine does not keep the caller's callback
        // alive. If the callback has been collected, results are still applied but no one is
        // notified.
        final WeakReference<ResultCallback> resultCallback = new WeakReference(callback);
        final boolean[] zArr = new boolean[]{false};
        try {
            engineService.attachListener(new IScanCallback.ScanCallbackStub() {
                @Override
                public void onScanItem(String name) {
                    // While the scan runs, each item's name is passed to the callback's onError.
                    if (resultCallback.get() != null) {
                        ((ResultCallback) resultCallback.get()).onError(name);
                    }
                }

                // The first result schedules a follow-up task; the second delivers the final list.
                @Override
                public void onScanResults(int statusCode, List<AppInfo> appInfos) throws RemoteException {
                    if (appInfos == null) {
                        appInfos = new ArrayList();
                    }
                    // On cancel, the listener applies whatever list has been saved so far. In the
                    // first phase that list is still empty, which leaves only the file-only
                    // entries in virusList.
                    if (scanCancelled) {
                        applyScanResult(callback, listArr[0]);
                        return;
                    }
                    ResultCallback resultCallback2 = (ResultCallback) resultCallback.get();
                    // Second phase: a nonzero status keeps the first phase's list. Example: phase
                    // one reports 5 apps with status 0 and phase two reports status 2, so those 5
                    // apps are applied.
                    if (zArr[0]) {
                        if (statusCode == 0) {
                            listArr[0] = appInfos;
                        }
                        applyScanResult(resultCallback2, listArr[0]);
                        return;
                    }
                    if (statusCode == 0) {
                        listArr[0] = appInfos;
                    }
                    zArr[0] = true;
                    if (scanCancelled) {
                        applyScanResult(resultCallback2, listArr[0]);
                        return;
                    }
                    // The same listener is passed back, so the engine's next onScanResults reaches
                    // the zArr[0] branch above. The callback is then sent onError with a null
                    // name.
                    engineService.scheduleTasks(appInfos, 1, this);
                    if (resultCallback2 != null) {
                        resultCallback2.onError(null);
                    }
                }
            });
        } catch (RemoteException e) {
            // If attaching fails before any result arrives, the caller is told the scan is
            // complete. With no callback, the empty list is applied instead.
            if (!zArr[0]) {
                if (callback != null) {
                    callback.onComplete();
                } else {
                    applyScanResult(callback, listArr[0]);
                }
            }
        }
    }

    /**
     * Scans one package. It first blocks the caller in waitForConnection for up to 10 s and, if
     * still disconnected, returns without ever calling the callback. It uses the same two-phase
     * listener as scanAll, without cancellation, and merges the final list through
     * mergeScanResults instead of replacing virusList.
     */
    public void scanApp(String packageName, final ResultCallback callback) {
        waitForConnection();
        if (!serviceConnected) {
            return;
        }
        final List[] listArr = new List[]{new ArrayList()};
        final boolean[] zArr = new boolean[]{false};
        try {
            engineService.registerListener(packageName, new IScanCallback.ScanCallbackStub() {
                @Override
                public void onScanItem(String name) throws RemoteException {
                    if (callback != null) {
                        callback.onError(name);
                    }
                }

                @Override
                public void onScanResults(int statusCode, List<AppInfo> appInfos) throws RemoteException {
                    if (appInfos == null) {
                        appInfos = new ArrayList();
                    }
                    // Second phase: a nonzero status keeps the earlier list.
                    if (zArr[0]) {
                        if (statusCode == 0) {
                            listArr[0] = appInfos;
                        }
                        mergeScanResults(callback, listArr[0]);
                        return;
                    }
                    if (statusCode == 0) {
                        listArr[0] = appInfos;
                    }
                    zArr[0] = true;
                    // Passing this listener back sends the engine's next result into the branch
                    // above.
                    engineService.scheduleTasks(appInfos, 1, this);
                    if (callback != null) {
                        callback.onError(null);
                    }
                }
            });
        } catch (RemoteException e) {
            e.printStackTrace();
            if (!zArr[0]) {
                if (callback != null) {
                    callback.onComplete();
                } else {
                    mergeScanResults(callback, listArr[0]);
                }
            }
        }
    }

    /**
     * Same flow as scanApp, except that the engine starts from startScan with a target string. The
     * final results are merged rather than applied as a full scan, so lastScanTime is not updated.
     */
    public void scanTarget(String target, final ResultCallback callback) {
        waitForConnection();
        if (!serviceConnected) {
            return;
        }
        final List[] listArr = new List[]{new ArrayList()};
        final boolean[] zArr = new boolean[]{false};
        try {
            engineService.startScan(target, new IScanCallback.ScanCallbackStub() {
                @Override
                public void onScanItem(String name) throws RemoteException {
                    if (callback != null) {
                        callback.onError(name);
                    }
                }

                @Override
                public void onScanResults(int statusCode, List<AppInfo> appInfos) throws RemoteException {
                    if (appInfos == null) {
                        appInfos = new ArrayList();
                    }
                    // Second phase: a nonzero status keeps the list saved in the first phase.
                    if (zArr[0]) {
                        if (statusCode == 0) {
                            listArr[0] = appInfos;
                        }
                        mergeScanResults(callback, listArr[0]);
                        return;
                    }
                    if (statusCode == 0) {
                        listArr[0] = appInfos;
                    }
                    zArr[0] = true;
                    // Handing back this listener makes the engine's next onScanResults take the
                    // merge branch above.
                    engineService.scheduleTasks(appInfos, 1, this);
                    if (callback != null) {
                        callback.onError(null);
                    }
                }
            });
        } catch (RemoteException e) {
            e.printStackTrace();
            if (!zArr[0]) {
                if (callback != null) {
                    callback.onComplete();
                } else {
                    mergeScanResults(callback, listArr[0]);
                }
            }
        }
    }
}
