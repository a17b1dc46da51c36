package ralritro;

import android.app.ActivityManager;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Debug;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads the memory state and the running apps the boost stops: the running processes from
 * ActivityManager, and (where the system shows only our own process) the apps used in the last
 * hour from usage stats. System apps and this app are left out.
 */
public final class ProcessRepository {

    public static final long RECENT_WINDOW = 60 * 60 * 1000L;

    public static final class RunningApp {
        public final String packageName;
        /** resident memory (PSS) in bytes, 0 when the system does not tell */
        public long memory;

        public RunningApp(String packageName) {
            this.packageName = packageName;
        }

        public String getPackageName() {
            return packageName;
        }
    }

    public static final class BoostState {
        public final List<RunningApp> processes;
        public final long totalMemory;
        public final long availMemory;

        public BoostState(List<RunningApp> processes, long totalMemory, long availMemory) {
            this.processes = processes;
            this.totalMemory = totalMemory;
            this.availMemory = availMemory;
        }

        public List<RunningApp> getProcesses() {
            return processes;
        }
    }

    public static BoostState getBoostState(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        am.getMemoryInfo(info);
        return new BoostState(getRunningApps(context), info.totalMem, info.availMem);
    }

    public static List<RunningApp> getRunningApps(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        Map<String, RunningApp> apps = new LinkedHashMap<>();
        List<ActivityManager.RunningAppProcessInfo> running = am.getRunningAppProcesses();
        if (running != null) {
            for (ActivityManager.RunningAppProcessInfo process : running) {
                long pss = 0;
                Debug.MemoryInfo[] mem = am.getProcessMemoryInfo(new int[]{process.pid});
                if (mem != null && mem.length > 0 && mem[0] != null) {
                    pss = mem[0].getTotalPss() * 1024L;
                }
                if (process.pkgList == null) {
                    continue;
                }
                for (String pkg : process.pkgList) {
                    if (!isCandidate(context, pkg)) {
                        continue;
                    }
                    RunningApp app = apps.get(pkg);
                    if (app == null) {
                        app = new RunningApp(pkg);
                        apps.put(pkg, app);
                    }
                    app.memory += pss;
                }
            }
        }
        UsageStatsManager usm = (UsageStatsManager) context.getSystemService(Context.USAGE_STATS_SERVICE);
        if (usm != null) {
            long now = System.currentTimeMillis();
            List<UsageStats> stats = usm.queryUsageStats(UsageStatsManager.INTERVAL_DAILY, now - RECENT_WINDOW, now);
            if (stats != null) {
                for (UsageStats stat : stats) {
                    String pkg = stat.getPackageName();
                    if (stat.getLastTimeUsed() >= now - RECENT_WINDOW && !apps.containsKey(pkg) && isCandidate(context, pkg)) {
                        apps.put(pkg, new RunningApp(pkg));
                    }
                }
            }
        }
        return new ArrayList<>(apps.values());
    }

    /** An installed app that is neither a system app nor this app. */
    public static boolean isCandidate(Context context, String pkg) {
        if (pkg == null || pkg.equals(context.getPackageName())) {
            return false;
        }
        try {
            ApplicationInfo ai = context.getPackageManager().getApplicationInfo(pkg, 0);
            return (ai.flags & ApplicationInfo.FLAG_SYSTEM) == 0;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
