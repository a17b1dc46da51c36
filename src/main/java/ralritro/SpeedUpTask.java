package ralritro;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import java.util.List;

/**
 * The automatic speed-up: stops the background processes of the user's other apps and records
 * the run (type 3) with the memory it freed and the apps it stopped.
 */
public class SpeedUpTask {

    public SpeedUpTask() {
    }

    public void run(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) return;
        long before = availableMemory(am);
        StringBuilder stopped = stopBackgroundApps(context, am);
        long freed = Math.max(0L, availableMemory(am) - before);
        AutoTaskEntity task = new AutoTaskEntity();
        task.type = TaskManager2.TYPE_MEMORY;
        task.subType = 1;
        task.size = freed;
        task.packageNames = stopped.toString();
        TaskManager2.getInstance().addTask(task);
    }

    static long availableMemory(ActivityManager am) {
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        am.getMemoryInfo(info);
        return info.availMem;
    }

    /** Stops the background processes of installed non-system apps other than this one. */
    @SuppressWarnings("MissingPermission")
    static StringBuilder stopBackgroundApps(Context context, ActivityManager am) {
        StringBuilder names = new StringBuilder();
        PackageManager pm = context.getPackageManager();
        List<ApplicationInfo> apps = pm.getInstalledApplications(0);
        for (ApplicationInfo app : apps) {
            if ((app.flags & ApplicationInfo.FLAG_SYSTEM) != 0 || PackageFilter.isIgnored(app.packageName)) {
                continue;
            }
            try {
                am.killBackgroundProcesses(app.packageName);
                if (names.length() > 0) names.append('|');
                names.append(app.packageName);
            } catch (SecurityException e) {
                break;
            }
        }
        return names;
    }
}
