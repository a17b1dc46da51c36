package ralritro;

import android.app.usage.StorageStats;
import android.app.usage.StorageStatsManager;
import android.content.Context;
import android.content.pm.IPackageStatsObserver;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Process;
import android.os.storage.StorageManager;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Installed packages and per-package storage sizes: StorageStatsManager on Android 8+ with usage
 * access, else the hidden PackageManager.getPackageSizeInfo.
 */
public class DeviceCheck {

    /** Receives the sizes of one package from StorageStatsManager. */
    public interface StatsCallback {
        default void onStorageStats(String packageName, StorageStats stats) {
            onStatsLoaded(packageName, stats);
        }

        default void onStatsLoaded(String packageName, StorageStats stats) {
        }
    }

    public static List<PackageInfo> queryInstalledPackages(Context context) {
        if (context == null) {
            return new ArrayList<>();
        }
        try {
            List<PackageInfo> list = context.getPackageManager().getInstalledPackages(0);
            return list == null ? new ArrayList<PackageInfo>() : list;
        } catch (Throwable e) {
            return new ArrayList<>();
        }
    }

    public static List<PackageInfo> listInstalledPackages(Context context) {
        return queryInstalledPackages(context);
    }

    public static List<String> getPackageNames(Context context) {
        List<String> names = new ArrayList<>();
        for (PackageInfo info : queryInstalledPackages(context)) {
            if (info != null && info.packageName != null) {
                names.add(info.packageName);
            }
        }
        return names;
    }

    public static List<String> listPackages(Context context) {
        return getPackageNames(context);
    }

    /** True when the package is installed and enabled on this device. */
    public static boolean isAllowed(Context context, String packageName) {
        try {
            return context.getPackageManager().getApplicationInfo(packageName, 0).enabled;
        } catch (Throwable e) {
            return false;
        }
    }

    /**
     * Starts a size query for one package; returns whether a callback is to be expected.
     */
    public static boolean queryStats(PackageManager pm, String packageName, int userId, Context context, IPackageStatsObserver.Stub observer, boolean usageAllowed, StatsCallback callback) {
        if (Build.VERSION.SDK_INT >= 26) {
            if (!usageAllowed || callback == null) {
                return false;
            }
            try {
                StorageStatsManager manager = (StorageStatsManager) context.getSystemService(Context.STORAGE_STATS_SERVICE);
                StorageStats stats = manager.queryStatsForPackage(StorageManager.UUID_DEFAULT, packageName, Process.myUserHandle());
                callback.onStorageStats(packageName, stats);
                return true;
            } catch (Throwable e) {
                return false;
            }
        }
        if (observer == null) {
            return false;
        }
        try {
            Method method = pm.getClass().getMethod("getPackageSizeInfo", String.class, int.class, IPackageStatsObserver.class);
            method.invoke(pm, packageName, userId, observer);
            return true;
        } catch (Throwable e) {
            return false;
        }
    }

    public static void queryPackageStats(PackageManager pm, String packageName, int userId, Context context, IPackageStatsObserver.Stub observer, boolean usageAllowed, StatsCallback callback) {
        queryStats(pm, packageName, userId, context, observer, usageAllowed, callback);
    }

    public static void querySize(PackageManager pm, String packageName, int userId, Context context, IPackageStatsObserver.Stub observer, boolean usageAllowed, StatsCallback callback) {
        queryStats(pm, packageName, userId, context, observer, usageAllowed, callback);
    }

    /**
     * Asks the system to free app caches until the given free space is reached (the hidden
     * PackageManager.freeStorageAndNotify, before Android 6).
     */
    public static void setPackageLimit(PackageManager pm, long freeStorageSize, IPackageStatsObserver.Stub observer) {
        try {
            Class<?> observerClass = Class.forName("android.content.pm.IPackageDataObserver");
            Method method = pm.getClass().getMethod("freeStorageAndNotify", long.class, observerClass);
            method.invoke(pm, freeStorageSize, null);
        } catch (Throwable e) {
        }
    }
}
