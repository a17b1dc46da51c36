/*
 * Keeps one process-wide list of per-app storage records, built through the PackageSizeScanner
 * base class, and passes scan events on to up to two ScanListener instances. The overridden hooks
 * supply the installed packages, turn each one into a TimedRecord2 and fill in its sizes. The
 * finished list arrives through onScanCompleted, which either keeps the cached list or takes the
 * new one, removes packages in ignoredPackages, and hands the result to both listeners. Callers
 * read the list through getEntries and can trim it with removeEntry.
 */
package ralritro;

import android.app.usage.StorageStats;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageStats;
import android.text.TextUtils;

import androidx.annotation.RequiresApi;

import com.miletix.guard.StringFog;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class AppCacheScanner extends PackageSizeScanner implements PackageSizeScanner.ScanCallback<TimedRecord2> {
    /**
     * Volatile so that the double-checked locking in getInstance hands other threads a fully built
     * scanner.
     */
    public static volatile AppCacheScanner instance;
    /**
     * Weak so that the singleton does not keep the first caller's Context alive.
     * getInstalledPackages and onScanCompleted read it back and may get null.
     */
    public WeakReference<Context> contextRef;
    /**
     * Cached scan result. When it is null or empty, useCache is false and the next completed scan
     * replaces it.
     */
    public List<TimedRecord2> appEntries = null;
    /**
     * Only set and read through setPendingEntries and getPendingEntries in this class.
     */
    public List<TimedRecord2> pendingEntries = null;
    public ScanListener primaryListener;
    public ScanListener secondaryListener;
    /**
     * Package names to drop from the list in onScanCompleted, matched against each entry's title.
     */
    public final Set<String> ignoredPackages = new HashSet<>();

    static {
        StringFog.decode("");
        StringFog.decode("");
    }

    public AppCacheScanner(Context context) {
        super(context);
        this.ignoredPackages.add(StringFog.decode(""));
        context.getPackageManager();
        this.contextRef = new WeakReference<>(context);
        // Registers this object, which implements ScanCallback, as the callback of the base
        // scanner.
        setListener(this);
    }

    /**
     * Only the first call's context is kept, and later contexts are ignored. The second null check
     * inside the lock stops two racing threads from both building a scanner.
     */
    public static AppCacheScanner getInstance(Context context) {
        if (instance == null) {
            synchronized (AppCacheScanner.class) {
                if (instance == null) {
                    instance = new AppCacheScanner(context);
                }
            }
        }
        return instance;
    }

    @Override
    public boolean useCache() {
        return this.appEntries != null && !this.appEntries.isEmpty();
    }

    public List<TimedRecord2> getEntries() {
        return this.appEntries;
    }

    public void clearListeners() {
        if (this.primaryListener != null) {
            this.primaryListener = null;
        }
        if (this.secondaryListener != null) {
            this.secondaryListener = null;
        }
    }

    public List<TimedRecord2> getPendingEntries() {
        return this.pendingEntries;
    }

    @Override
    public void onEntryUpdated(TimedRecord2 item) {
        if (this.primaryListener != null) {
            this.primaryListener.onItemChanged(item);
        }
        if (this.secondaryListener != null) {
            this.secondaryListener.onItemChanged(item);
        }
    }

    @Override
    public List<PackageInfo> getInstalledPackages() {
        return DeviceCheck.queryInstalledPackages(this.contextRef.get());
    }

    public void setPendingEntries(List<TimedRecord2> entries) {
        this.pendingEntries = entries;
    }

    public void setSecondaryListener(ScanListener listener) {
        this.secondaryListener = listener;
    }

    @Override
    public void onScanStarted() {
        long startTime = System.currentTimeMillis();
        if (this.primaryListener != null) {
            this.primaryListener.onScanFinished();
        }
        if (this.secondaryListener != null) {
            this.secondaryListener.onScanFinished();
        }
    }


    @Override
    public void onScanCompleted(List<TimedRecord2> samples) {
        // Take the new list when nothing is cached yet or the cached sizes are still unknown
        if (!useCache() || (this.appEntries.get(0).modifiedTime == 0 && this.contextRef.get() != null && OsVersionUtil.isEnabled(this.contextRef.get()))) {
            // Taking the new list over a cached one also needs a live Context and
            // OsVersionUtil.isEnabled to be true. A zero modifiedTime is what both
            // shouldRemoveEntry overloads write when their stats are null.
            this.appEntries = samples;
        }
        // The filter runs on whichever list is now cached, so ignored packages are also removed
        // from an old list that was kept.
        if (this.appEntries != null && this.appEntries.size() > 0) {
            Iterator<TimedRecord2> entryIt = this.appEntries.iterator();
            while (entryIt.hasNext()) {
                String pkg = entryIt.next().title;
                if (!TextUtils.isEmpty(pkg) && this.ignoredPackages.contains(pkg)) {
                    entryIt.remove();
                }
            }
        }

        // Both listeners get the same list object, which removeEntry can later change.
        if (this.primaryListener != null) {
            this.primaryListener.onListLoaded(this.appEntries);
        }
        if (this.secondaryListener != null) {
            this.secondaryListener.onListLoaded(this.appEntries);
        }
    }

    @Override
    public TimedRecord2 createEntry(PackageInfo pInfo) {
        // A null PackageInfo gives a null entry.
        if (pInfo == null) {
            return null;
        }
        TimedRecord2 entry = new TimedRecord2();
        // The install time serves as the record id. Title and packageName both hold the package
        // name, and title is the one that getPackageName, the ignore filter and removeEntry match
        // on.
        entry.recordId = pInfo.firstInstallTime;
        entry.packageName = pInfo.packageName;
        entry.title = pInfo.packageName;
        return entry;
    }

    @Override
    public String getPackageName(TimedRecord2 entry) {
        return entry.title;
    }


    @Override
    public boolean shouldRemoveEntry(PackageStats pStats, TimedRecord2 entry) {

        if (pStats != null) {
            long dataSize = pStats.dataSize;
            long cacheSize = pStats.cacheSize;
            long externalCacheSize = pStats.externalCacheSize;
            long externalDataSize = pStats.externalDataSize;
            // The size fields are reused this way: sizeBytes holds the code size, accessedTime
            // holds internal plus external data, and modifiedTime holds their sum. For example,
            // code 10 MB, data 4 MB and external data 1 MB give accessedTime 5 MB and modifiedTime
            // 15 MB. Cache sizes are read but not stored.
            entry.sizeBytes = pStats.codeSize;
            entry.accessedTime = dataSize + externalDataSize;
            entry.modifiedTime = entry.accessedTime + entry.sizeBytes;
        } else {
            // Zero marks the size as unknown, and onScanCompleted tests for it on the first entry.
            entry.modifiedTime = 0;
        }
        // Always false, so no entry is ever dropped here.
        return false;
    }

    @Override
    @RequiresApi(api = 26)
    public boolean shouldRemoveEntry(StorageStats stats, TimedRecord2 entry) {
        if (stats != null) {
            long codeSize = stats.getAppBytes();
            long cacheSize = stats.getCacheBytes();
            long dataBytes = stats.getDataBytes();
            // Same layout as the PackageStats overload, but without an external data part: app 20
            // MB and data 6 MB give modifiedTime 26 MB.
            entry.sizeBytes = stats.getAppBytes();
            entry.accessedTime = stats.getDataBytes();
            entry.modifiedTime = entry.sizeBytes + entry.accessedTime;
        } else {
            entry.modifiedTime = 0;
        }
        return false;
    }

    /**
     * Removes only the first entry whose title equals pkg, then returns. Does nothing when no list
     * is cached.
     */
    public void removeEntry(String pkg) {
        if (this.appEntries != null && this.appEntries.size() != 0) {
            Iterator<TimedRecord2> it = this.appEntries.iterator();
            while (it.hasNext()) {
                if (it.next().title.equals(pkg)) {
                    it.remove();
                    return;
                }
            }
        }
    }

    /**
     * Gets whole lists through onListLoaded and single entries through onItemChanged.
     * onScanStarted also reaches it through onScanFinished.
     */
    public interface ScanListener {
        void onScanFinished();

        void onListLoaded(List<TimedRecord2> list);

        void onItemChanged(TimedRecord2 item);
    }
}
