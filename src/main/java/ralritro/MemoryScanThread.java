package ralritro;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Debug;
import android.os.SystemClock;

import com.didiglobal.booster.instrument.ShadowThread;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Scan thread for the residual and memory types: leftovers of removed apps by the rule databases
 * (107 folders, 108 app leftovers), the running apps (106) and type 104. Finished tasks that were
 * passed in are handed out again instead of being scanned.
 */
public class MemoryScanThread extends Thread {
    public final RubbishScanner scanner;
    public final RubbishScanner.ScanTask existing104;
    public final RubbishScanner.ScanTask existing107;
    public final RubbishScanner.ScanTask existing108;
    public final List<StorageVolumes.VolumeInfo> volumes;
    public final ProgressRelay callback;
    public final Context context;
    public final List<String> packageNames;

    public MemoryScanThread(RubbishScanner scanner, String name, RubbishScanner.ScanTask existing104, RubbishScanner.ScanTask existing107,
                            RubbishScanner.ScanTask existing108, List<StorageVolumes.VolumeInfo> volumes, ProgressRelay callback,
                            Context context, List<String> packageNames) {
        super(ShadowThread.makeThreadName(name, "\u200bcom.scanengine.clean.files.rubbish.cache.scanner.MixedScanner$12"));
        this.scanner = scanner;
        this.existing104 = existing104;
        this.existing107 = existing107;
        this.existing108 = existing108;
        this.volumes = volumes;
        this.callback = callback;
        this.context = context;
        this.packageNames = packageNames;
    }

    @Override
    public void run() {
        long start = SystemClock.elapsedRealtime();
        if (existing107 == null || existing108 == null) {
            BlockingFlag flag = new BlockingFlag();
            ResidualScanner.ScanResult2 residual = ResidualScanner.runResidualScan(context, volumes, packageNames, flag, callback);
            RubbishScanner.ScanTask task107 = new RubbishScanner.ScanTask(107);
            task107.items = residual.junkFiles != null ? residual.junkFiles : new ArrayList<AppItem>();
            task107.startTime = RubbishScanner.sumSizes(task107.items);
            RubbishScanner.ScanTask task108 = new RubbishScanner.ScanTask(108);
            task108.items = residual.cacheFiles != null ? residual.cacheFiles : new ArrayList<AppItem>();
            task108.startTime = RubbishScanner.sumSizes(task108.items);
            RubbishScanner.postTask(scanner, 107, task107);
            RubbishScanner.postTask(scanner, 108, task108);
        } else {
            RubbishScanner.postTask(scanner, 107, existing107);
            RubbishScanner.postTask(scanner, 108, existing108);
        }
        ErrorReporter.report("scan_engine", "Residual", SystemClock.elapsedRealtime() - start);

        RubbishScanner.ScanTask task106 = new RubbishScanner.ScanTask(106);
        task106.items = scanRunningApps();
        task106.startTime = RubbishScanner.sumSizes(task106.items);
        RubbishScanner.postTask(scanner, 106, task106);

        // No rule source in this build gives type 104 items: the task is handed out empty so the
        // group completes.
        if (existing104 != null) {
            RubbishScanner.postTask(scanner, 104, existing104);
        } else {
            RubbishScanner.ScanTask task104 = new RubbishScanner.ScanTask(104);
            task104.items = new ArrayList<>();
            RubbishScanner.postTask(scanner, 104, task104);
        }
        scanner.memoryScanStarted = false;
        scanner.memoryThread = null;
    }

    /** Running processes of other apps, one item (depth 9) per package with its memory size. */
    public final List<AppItem> scanRunningApps() {
        ArrayList<AppItem> items = new ArrayList<>();
        try {
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
            if (processes == null) {
                return items;
            }
            HashMap<String, AppItem> byPackage = new HashMap<>();
            for (ActivityManager.RunningAppProcessInfo info : processes) {
                if (info.pkgList == null) {
                    continue;
                }
                Debug.MemoryInfo[] memory = am.getProcessMemoryInfo(new int[]{info.pid});
                long bytes = memory != null && memory.length > 0 && memory[0] != null ? memory[0].getTotalPss() * 1024L : 0L;
                for (String pkg : info.pkgList) {
                    if (pkg == null || pkg.equals(context.getPackageName())) {
                        continue;
                    }
                    AppItem item = byPackage.get(pkg);
                    if (item == null) {
                        item = new AppItem();
                        item.depth = 9;
                        item.description = pkg;
                        item.packageName = pkg;
                        byPackage.put(pkg, item);
                        items.add(item);
                    }
                    item.size += bytes;
                    item.totalSize += bytes;
                }
            }
        } catch (Throwable e) {
        }
        return items;
    }
}
