package ralritro;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageManager;

import com.miletix.guard.taskmanager.processclear.ProcessStat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

/**
 * The running processes the boost scan (AppScanner) goes through, with their packages (white-listed
 * ones left out). ActivityManager's list where it names other apps; where it holds only this app
 * (Android 5.1 on), the processes ProcessStat finds: running services, then the app processes in /proc.
 */
public class ProcessScanner {
    private final List<String> processNames = new ArrayList<>();
    private final List<Integer> pids = new ArrayList<>();
    private final List<Integer> importances = new ArrayList<>();
    private final List<Long> startTimes = new ArrayList<>();
    private final List<String[]> packageNames = new ArrayList<>();

    public ProcessScanner(Context context, ActivityManager activityManager, PackageManager packageManager,
                          HashSet<String> whiteList, HashMap<Integer, HashSet<String>> uidPackages) {
        List<ActivityManager.RunningAppProcessInfo> running = null;
        try {
            running = activityManager == null ? null : activityManager.getRunningAppProcesses();
        } catch (Exception ignored) {
        }
        if (running != null && running.size() > 1) {
            for (ActivityManager.RunningAppProcessInfo info : running) {
                if (info.pkgList == null) {
                    continue;
                }
                List<String> packages = new ArrayList<>();
                for (String pkg : info.pkgList) {
                    if (!whiteList.contains(pkg)) {
                        packages.add(pkg);
                    }
                }
                if (!packages.isEmpty()) {
                    add(info.processName, info.pid, info.importance, 0L, packages.toArray(new String[0]));
                }
            }
            return;
        }
        for (ProcessStat ps : ProcessStat.getRunningServiceProcesses(context, packageManager, whiteList, uidPackages)) {
            add(ps.processName, ps.pid, ActivityManager.RunningAppProcessInfo.IMPORTANCE_SERVICE, ps.startTime,
                    new String[]{ps.packageName});
        }
        for (ProcessStat ps : ProcessStat.getRunningProcesses(context, packageManager, whiteList, uidPackages)) {
            if (!pids.contains(ps.pid)) {
                add(ps.processName, ps.pid, ActivityManager.RunningAppProcessInfo.IMPORTANCE_BACKGROUND, 0L,
                        new String[]{ps.packageName});
            }
        }
    }

    private void add(String processName, int pid, int importance, long startTime, String[] packages) {
        processNames.add(processName);
        pids.add(pid);
        importances.add(importance);
        startTimes.add(startTime);
        packageNames.add(packages);
    }

    public int size() {
        return pids.size();
    }

    public String getProcessName(int i) {
        return processNames.get(i);
    }

    /** When the process started (elapsed realtime, ms; 0 if not known). */
    public long getProcessTime(int i) {
        return startTimes.get(i);
    }

    public int getImportance(int i) {
        return importances.get(i);
    }

    public int getPid(int i) {
        return pids.get(i);
    }

    public String[] getPackageNames(int i) {
        return packageNames.get(i);
    }
}
