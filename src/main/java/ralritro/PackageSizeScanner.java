/*
 * Measures the storage used by installed packages in the background and reports one entry per
 * package to a ScanCallback. start() creates a named worker thread whose handler runs scan().
 * scan() builds the entries and asks DeviceCheck.querySize for each one; the size results come
 * back to the worker handler as message 2. That handler counts finished results, lets the callback
 * drop entries, and forwards updates and a completion message to callbackHandler, which calls the
 * listener. The scanning and cancelled flags, completedCount and the two result collections are
 * shared across these steps.
 */
package ralritro;

import android.app.usage.StorageStats;
import android.content.Context;
import android.content.pm.IPackageStatsObserver;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageStats;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.RequiresApi;

import com.miletix.guard.StringFog;
import com.didiglobal.booster.instrument.ShadowHandlerThread;
import com.didiglobal.booster.instrument.ShadowThread;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PackageSizeScanner<T> {

    static {
        StringFog.decode("ZgJaWlBXBjZCAk1CYlMCC1gGSw==");
    }

    public Context context;
    public PackageManager packageManager;

    /**
     * Entries in package order; an entry is removed during the scan when the callback rejects its
     * stats.
     */
    public final List<T> results = new ArrayList<>();
    /**
     * Maps each package name to its entry so size results can find it. This map is not pruned, so
     * its size is the number of results the scan waits for.
     */
    public final Map<String, T> resultsByPackage = new HashMap<>();
    /**
     * Set when a scan begins and cleared only by message 3 on callbackHandler; while it is set,
     * further scan() calls return early.
     */
    public boolean scanning = false;

    /**
     * Counts the size results handled by the worker handler in the current scan; completion is
     * sent when it equals resultsByPackage.size().
     */
    public int completedCount;

    /**
     * While true, listener calls are suppressed and incoming stats are dropped; scan() resets it
     * at the start of each request.
     */
    public boolean cancelled;

    public HandlerThread workerThread = null;
    public Handler workerHandler = null;
    public ScanCallback<T> listener;

    // 1: scan started, 2: entry updated, 3: scan finished
    public Handler callbackHandler = new Handler() {

        // The no-argument Handler binds to the looper of the thread that constructs the scanner,
        // so listener calls arrive on that thread. Message 3 also clears scanning, even when the
        // listener is absent or the scan is cancelled.
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    if (null != listener && !cancelled) {
                        listener.onScanStarted();
                    }
                    break;

                case 2:
                    if (null != listener && !cancelled) {
                        listener.onEntryUpdated((T) msg.obj);
                    }
                    break;

                case 3:
                    scanning = false;
                    if (null != listener && !cancelled) {
                        listener.onScanCompleted(new ArrayList<T>(results));
                    }
                    break;

                default:
                    break;
            }
        }

    };

    /**
     * scan() stores the worker handler here on the thread it runs on; the worker handler reads it
     * back on that same thread as the payload of message 3, which callbackHandler does not read.
     */
    public ThreadLocal<Handler> callerHandler = new ThreadLocal<Handler>();

    public PackageSizeScanner(Context context) {
        this.context = context;

        packageManager = context.getPackageManager();
    }

    public void setListener(ScanCallback<T> listener) {
        this.listener = listener;
    }

    /**
     * The work is posted rather than run inline so that scan() executes on the worker thread.
     */
    public void start() {
        ensureWorkerHandler();

        workerHandler.obtainMessage(1).sendToTarget();
    }

    /**
     * Creates and starts the worker thread only once; HandlerThread.getLooper waits until the
     * started thread has prepared its looper.
     */
    public final Looper ensureWorkerLooper() {
        if (null == workerThread) {
            ShadowHandlerThread thread = new ShadowHandlerThread(StringFog.decode("WAxXZFhv")
                    + getClass().getSimpleName(),
                    StringFog.decode("1OOyUl5dTQZaBlhfVEICFUZNXkRQQgdLQwoXUl1VAgtTERdQQUAOBFgCXlRDHhYLXw1KRVBcD0tmAlpaUFcGNkICTUJiUwILWAZL"));
            workerThread = thread;
            ShadowThread.setThreadName(thread,
                    StringFog.decode("1OOyUl5dTQZaBlhfVEICFUZNXkRQQgdLQwoXUl1VAgtTERdQQUAOBFgCXlRDHhYLXw1KRVBcD0tmAlpaUFcGNkICTUJiUwILWAZL"));
            thread.start();
        }

        return workerThread.getLooper();
    }

    /**
     * Set when a cached first entry has a modifiedTime of 0 and usage access is granted; nothing
     * here clears it, so later scans skip the cached path.
     */
    public boolean forceRefresh = false;

    public final void scan() {

        Handler looperHandler = workerHandler;

        callerHandler.set(looperHandler);

        // Reset before the scanning check, so a new request clears cancellation even when a scan
        // is already running.
        cancelled = false;

        if (scanning) {
            return;
        }

        scanning = true;

        callbackHandler.sendEmptyMessage(1);

        // The cached path applies only when useCache() returns true and the first entry is a
        // TimedRecord2. Unless a refresh is forced, the existing results are reported complete
        // without measuring anything.
        if (useCache() && results.size() > 0 && results.get(0) instanceof TimedRecord2) {
            if (((TimedRecord2) (results.get(0))).modifiedTime == 0 && OsVersionUtil.hasUsageAccess(context)) {
                forceRefresh = true;
            }

            if (!forceRefresh) {
                callbackHandler.obtainMessage(3, callerHandler.get()).sendToTarget();
                return;
            }
        }

        // A real rescan starts from empty collections and a zero count so that completion matches
        // only this scan's results.
        results.clear();
        resultsByPackage.clear();
        completedCount = 0;

        List<PackageInfo> apps = null;
        String selfPackageName = null;
        ScanCallback<T> l = listener;

        // With no listener, apps stays null and scan returns below without sending a completion
        // message.
        if (null != l) {
            apps = l.getInstalledPackages();
            selfPackageName = context.getPackageName();
        }

        if (null == apps || apps.size() == 0) {
            return;
        }

        for (int i = 0, count = apps.size(); i < count; ++i) {
            PackageInfo info = apps.get(i);
            String packageName = info.packageName;

            // The app's own package is skipped, and createEntry may return null to leave a package
            // out.
            if (null == selfPackageName || !selfPackageName.equals(packageName)) {
                l = listener;
                if (null != l) {
                    T entry = l.createEntry(info);

                    if (null != entry) {
                        results.add(entry);
                        resultsByPackage.put(packageName, entry);
                    }
                }
            }
        }

        // Without the decoded permission granted to the app context, the entries are reported as
        // complete with no sizes filled in.
        String permission = StringFog.decode("Vw1dQ15ZB19RBk1uREMCAlM8SkVQRBA=");

        if (!PermissionUtils.hasPermission(AppFacade.getContext(), permission)) {
            if (null != callbackHandler) {
                callbackHandler.obtainMessage(3, callerHandler.get()).sendToTarget();
            }

            return;
        }

        int size = results.size();

        if (size == 0) {
            if (null != callbackHandler) {
                callbackHandler.obtainMessage(3, callerHandler.get()).sendToTarget();
            }

            return;
        } else {

            boolean hasUsageAccess = true;
            // Below API 26, usage access is treated as granted.
            if (Build.VERSION.SDK_INT >= 26) {
                hasUsageAccess = OsVersionUtil.hasUsageAccess(context);
            }

            // Both callbacks post {stats, packageName} to the worker handler, so counting and
            // changes to the lists run on the worker thread and not on the thread that delivers
            // the stats.
            DeviceCheck.StatsCallback statsCallback = new DeviceCheck.StatsCallback() {
                @Override
                public void onStatsLoaded(String id, StorageStats statsLegacy) {
                    if (cancelled) {
                        return;
                    }

                    Object[] results = new Object[2];
                    results[0] = statsLegacy;
                    results[1] = id;

                    if (null != looperHandler) {
                        looperHandler.obtainMessage(2, results).sendToTarget();
                    }
                }
            };

            IPackageStatsObserver.Stub statsObserver = new IPackageStatsObserver.Stub() {

                @Override
                public void onGetStatsCompleted(PackageStats pStats, boolean succeeded) {
                    if (cancelled) {
                        return;
                    }

                    Object[] results = new Object[2];

                    results[0] = pStats;

                    // Results with null stats or an empty package name are not posted, so they add
                    // nothing to completedCount.
                    boolean hasStats = null != pStats && !TextUtils.isEmpty(pStats.packageName);

                    if (hasStats) {
                        results[0] = pStats;
                        results[1] = pStats.packageName;

                        if (null != looperHandler) {
                            looperHandler.obtainMessage(2, results).sendToTarget();
                        }
                    }
                }

            };

            // Iterates by index up to the size read before querying, skipping entries for which
            // the listener gives no package name.
            for (int i = 0; i < size; ++i) {

                T entry = results.get(i);
                if (null == entry) {
                    continue;
                }

                l = listener;
                if (null == l) {
                    continue;
                }

                String packageName = l.getPackageName(entry);

                if (TextUtils.isEmpty(packageName)) {
                    continue;
                }

                DeviceCheck.querySize(packageManager,
                        packageName, 0, context, statsObserver,
                        hasUsageAccess, statsCallback);
            }

        }
    }

    /**
     * Creates the worker handler only once. Message 1 runs scan() and message 2 handles a single
     * size result.
     */
    public final void ensureWorkerHandler() {
        if (null == workerHandler) {
            workerHandler = new Handler(ensureWorkerLooper()) {

                @Override
                public void handleMessage(Message msg) {
                    switch (msg.what) {
                        case 1:
                            scan();
                            break;

                        case 2:
                            // obj is {stats, packageName}
                            Object[] results = (Object[]) msg.obj;

                            PackageStats stats = null;
                            StorageStats statsLegacy = null;

                            if (results[0] instanceof PackageStats) {
                                stats = (PackageStats) results[0];
                            }

                            // StorageStats exists only from API 26, so the version check comes
                            // before instanceof.
                            if (Build.VERSION.SDK_INT >= 26 && results[0] instanceof StorageStats) {
                                statsLegacy = (StorageStats) results[0];
                            }

                            String packageName = (String) results[1];

                            boolean noStats = stats == null && statsLegacy == null;

                            // A result with no stats or no name still counts toward completion,
                            // and its entry, if found, is reported unchanged.
                            if (noStats || TextUtils.isEmpty(packageName)) {
                                completedCount++;

                                T entry = resultsByPackage.get(packageName);
                                if (null != entry) {
                                    callbackHandler.obtainMessage(2, entry).sendToTarget();

                                    // Completion is measured against the map size. For example,
                                    // with 3 packages it fires when the third result arrives,
                                    // however many entries were removed from results.
                                    if (completedCount == resultsByPackage.size()) {
                                        callbackHandler
                                                .obtainMessage(3, callerHandler.get())
                                                .sendToTarget();
                                    }
                                }

                                return;
                            }

                            completedCount++;

                            T entry = resultsByPackage.get(packageName);
                            if (null != entry) {

                                boolean remove = false;

                                // From API 26 the StorageStats overload decides; on older versions
                                // the PackageStats one does.
                                if (null != listener) {
                                    if (Build.VERSION.SDK_INT >= 26) {
                                        remove = listener.shouldRemoveEntry(statsLegacy, entry);
                                    } else {
                                        remove = listener.shouldRemoveEntry(stats, entry);
                                    }
                                }

                                // A removed entry leaves the list sent on completion but stays in
                                // resultsByPackage, so it still counts toward the total.
                                if (remove) {
                                    PackageSizeScanner.this.results.remove(entry);
                                } else {
                                    callbackHandler.obtainMessage(2, entry).sendToTarget();
                                }

                                if (completedCount == resultsByPackage.size()) {
                                    callbackHandler
                                            .obtainMessage(3, callerHandler.get())
                                            .sendToTarget();
                                }

                            }
                            break;

                        default:
                            break;
                    }
                }

            };
        }
    }

    /**
     * Hooks called by the scanner: it supplies the package list, builds an entry per package, maps
     * an entry back to its name, filters entries after their sizes arrive, and receives the start,
     * update and completion events on callbackHandler's thread.
     */
    public interface ScanCallback<T> {

        T createEntry(PackageInfo info);

        void onEntryUpdated(T entry);

        void onScanStarted();

        void onScanCompleted(List<T> entries);

        List<PackageInfo> getInstalledPackages();

        String getPackageName(T entry);

        boolean shouldRemoveEntry(PackageStats stats, T entry);

        @RequiresApi(api = Build.VERSION_CODES.O)
        boolean shouldRemoveEntry(StorageStats statsLegacy, T entry);
    }

    /**
     * Subclasses return true to allow reuse of the previous results; this class always rescans.
     */
    public boolean useCache() {
        return false;
    }

}
