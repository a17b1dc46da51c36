/*
 * Keeps one shared list of installed packages with their storage sizes, and passes scan progress
 * to listeners. It extends PackageSizeScanner and registers itself as that scanner's callback, so
 * scan start, completion and per-entry updates arrive here. Each event goes first to listener2 and
 * then to every key in the listeners map. The size hooks reuse UsageSnapshot fields: label holds
 * the package name, endTime the first install time, startTime the total bytes and durationMillis
 * the cache bytes. loadAppSize measures a single package outside a scan, and removeApp edits the
 * cached list and sends it out again.
 */
package ralritro;

import android.app.usage.StorageStats;
import android.content.Context;
import android.content.pm.IPackageStatsObserver;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageStats;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.RequiresApi;

import bolts.Task;

import com.miletix.guard.StringFog;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;

public class AppSizeManager extends PackageSizeScanner implements PackageSizeScanner.ScanCallback<UsageSnapshot> {

    /**
     * Created lazily by getInstance and kept for the life of the process, so it holds on to
     * whichever Context was passed first.
     */
    public static AppSizeManager instance = null;

    static {
        StringFog.decode("XxBmUEFAPBdTEFxFbl4GAFI8TV5uQgYWVQJX");
        StringFog.decode("dxNJY1RDBhFmCF5iRVEXFmUAWF9fVRE=");
    }

    public interface AppListListener {

        void onRefresh();

        void onListChanged(List<UsageSnapshot> list);

        void onItemChanged(UsageSnapshot item);

    }

    /**
     * A single extra listener, notified before the ones in the map; a null value is skipped.
     */
    public AppListListener listener2;
    public PackageManager packageManager;
    public Context context2;
    /**
     * Used as a concurrent set, where only the keys matter. Iterating keySet while listeners are
     * added or removed does not throw a ConcurrentModificationException.
     */
    public final ConcurrentHashMap<AppListListener, Integer> listeners = new ConcurrentHashMap<>();
    /**
     * Null until the first scan completes; removeApp changes this list in place.
     */
    public List<UsageSnapshot> appList;

    public AppSizeManager(Context context) {
        super(context);
        this.context2 = context;
        packageManager = context.getPackageManager();
        // Routes the scanner's callbacks back into this instance's onScan and onEntryUpdated
        // methods.
        setListener(this);
    }

    /**
     * Only the first call uses the context argument; later calls return the existing instance and
     * ignore it.
     */
    public static synchronized AppSizeManager getInstance(final Context context) {
        if (instance == null) {
            synchronized (AppSizeManager.class) {
                if (instance == null) {
                    instance = new AppSizeManager(context);
                }
            }
        }
        return instance;
    }

    @Override
    public List<PackageInfo> getInstalledPackages() {
        return DeviceCheck.listInstalledPackages(context2);
    }

    public List<UsageSnapshot> getAppList() {
        return appList;
    }

    public void addListener(AppListListener listener) {
        if (listener != null) {
            listeners.put(listener, 1);
        }
    }

    public void removeListener(AppListListener listener) {
        if (listener != null) {
            listeners.remove(listener);
        }
    }


    @Override
    public void onScanStarted() {
        System.currentTimeMillis();
        if (listener2 != null) {
            listener2.onRefresh();
        }
        for (AppListListener listener : listeners.keySet()) {
            listener.onRefresh();
        }
    }

    @Override
    public void onScanCompleted(List<UsageSnapshot> result) {
        // Stored before notifying, so a listener that calls getAppList inside onListChanged sees
        // the new list.
        appList = result;
        if (listener2 != null) {
            listener2.onListChanged(result);
        }
        for (AppListListener listener : listeners.keySet()) {
            listener.onListChanged(result);
        }
    }

    @Override
    public void onEntryUpdated(UsageSnapshot item) {
        if (listener2 != null) {
            listener2.onItemChanged(item);
        }
        for (AppListListener listener : listeners.keySet()) {
            listener.onItemChanged(item);
        }
    }

    @Override
    public UsageSnapshot createEntry(PackageInfo packageInfo) {
        // A null package yields a null entry. Otherwise only the name and install time are set
        // here, and the size hooks fill in the size fields later.
        if (packageInfo == null) {
            return null;
        }
        UsageSnapshot appItem = new UsageSnapshot();
        appItem.endTime = packageInfo.firstInstallTime;
        appItem.label = packageInfo.packageName;
        return appItem;
    }

    @Override
    public String getPackageName(UsageSnapshot item) {
        return item.label;
    }

    /**
     * Total size is data plus cache plus external cache plus external data. With null stats the
     * total stays -1 and the cache size stays 0. It returns true below 1 MiB (1,048,576 bytes):
     * for example, 600,000 data bytes plus 300,000 cache bytes gives 900,000, which returns true,
     * and missing stats (-1) also return true.
     */
    @Override
    public boolean shouldRemoveEntry(PackageStats packageStats, UsageSnapshot item) {
        long totalSize = -1;
        long cacheSize = 0;
        if (packageStats != null) {
            totalSize = packageStats.dataSize + packageStats.cacheSize + packageStats.externalCacheSize + packageStats.externalDataSize;
            cacheSize = packageStats.cacheSize;
        }
        item.durationMillis = cacheSize;
        item.startTime = totalSize;
        return totalSize < 1024 * 1024;
    }

    /**
     * API 26 and later variant: it sums app, cache and data bytes and uses the same 1 MiB
     * threshold and the same null defaults.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public boolean shouldRemoveEntry(StorageStats storageStats, UsageSnapshot item) {
        long totalSize = -1;
        long cacheSize = 0;
        if (storageStats != null) {
            totalSize = storageStats.getAppBytes() + storageStats.getCacheBytes() + storageStats.getDataBytes();
            cacheSize = storageStats.getCacheBytes();
        }
        item.durationMillis = cacheSize;
        item.startTime = totalSize;
        return totalSize < 1024 * 1024;
    }

    public void loadAppSize(String pkName, final UsageSnapshot item, final Runnable onDone) {
        // Returns without ever running onDone when the item or name is missing.
        if (item == null || TextUtils.isEmpty(pkName)) {
            return;
        }
        item.label = pkName;
        // Stats can come back through either this StorageStats callback or the PackageStats
        // observer below. Both write the same two fields and post onDone to the main handler.
        final DeviceCheck.StatsCallback callback = new DeviceCheck.StatsCallback() {
            @Override
            public void onStorageStats(String pkName, StorageStats stats) {
                // Below API 26 this callback writes nothing and does not post onDone.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    item.startTime = stats.getAppBytes() + stats.getCacheBytes() + stats.getDataBytes();
                    item.durationMillis = stats.getCacheBytes();
                    if (onDone != null) {
                        BackgroundLooper.getMainHandler().post(onDone);
                    }
                }
            }
        };
        final IPackageStatsObserver.Stub observer = new IPackageStatsObserver.Stub() {
            @Override
            public void onGetStatsCompleted(PackageStats stats, boolean succeeded) {
                // An empty result returns without posting onDone, so the caller gets no completion
                // signal.
                if (stats == null || TextUtils.isEmpty(stats.packageName)) {
                    return;
                }
                String pkName = stats.packageName;
                item.startTime = stats.dataSize + stats.cacheSize
                        + stats.externalCacheSize + stats.externalDataSize;
                item.durationMillis = stats.cacheSize;
                if (onDone != null) {
                    BackgroundLooper.getMainHandler().post(onDone);
                }
            }
        };
        // The query runs on a bolts background thread. If it throws, onDone is still posted, and
        // the item's size fields keep their previous values.
        Task.callInBackground(new Callable<String>() {
            @Override
            public String call() throws Exception {
                try {
                    DeviceCheck.queryPackageStats(packageManager, pkName, 0, context2, observer, true, callback);
                    return null;
                } catch (Exception e) {
                    if (onDone != null) {
                        BackgroundLooper.getMainHandler().post(onDone);
                    }
                }
                return null;
            }
        });

    }

    public void removeApp(String pkName) {
        // Does nothing when there is no list yet or the list is empty.
        if (appList == null || appList.size() == 0) {
            return;
        }
        Iterator<UsageSnapshot> appIterator = appList.iterator();

        while (appIterator.hasNext()) {
            UsageSnapshot entry = appIterator.next();
            // Removes only the first entry with a matching label. Listeners are notified even when
            // nothing matched.
            if (entry.label.equals(pkName)) {
                appIterator.remove();
                break;
            }
        }
        if (listener2 != null) {
            listener2.onListChanged(appList);
        }
        for (AppListListener listener : listeners.keySet()) {
            listener.onListChanged(appList);
        }
    }
}
