package ralritro;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.os.SystemClock;
import android.text.TextUtils;

import com.miletix.guard.StringFog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class AppScanHelper {
    static {
        // decoded value is not kept
        StringFog.brteqbvgw("");
    }

    public static final String cacheKey = StringFog.brteqbvgw("");
    public static final String keyAppsList = StringFog.brteqbvgw("");
    public static final String keySystemApps = StringFog.brteqbvgw("");
    public static final String keyTrustedPackages = StringFog.brteqbvgw("");
    public static final String keyBlockedPackages = StringFog.brteqbvgw("");
    public static final String keyExtra = StringFog.brteqbvgw("");
    public static final String keyPayload = StringFog.brteqbvgw("");
    public static final String keyHotApps = StringFog.brteqbvgw("");
    public static final String keyRunning = StringFog.brteqbvgw("");
    public static final String keyStartup = StringFog.brteqbvgw("");
    public static final String keyNotification = StringFog.brteqbvgw("");
    public static final String keySharedUids = StringFog.brteqbvgw("");
    public static final String keyDeviceAdmin = StringFog.brteqbvgw("");
    public static final String keyInstalled = StringFog.brteqbvgw("");
    public static final String keyWatch = StringFog.brteqbvgw("");

    public static HashMap<String, List<String>> sharedCache = null;
    public static int cacheVersion = -1;
    public static final HashMap<String, List<String>> pkgTagLists = new HashMap<>();
    public static final HashMap<String, Integer> stateCodes = new HashMap<>();
    public static final HashMap<String, Long> timestamps = new HashMap<>();

    public static List<String> queryPackageNames(Context ctx) {
        List<String> pkgs = new ArrayList<>();
        Cursor c = null;
        try {
            c = ctx.getContentResolver().query(RecordProvider.CONTENT_URI, null,
                            StringFog.brteqbvgw(""), null, StringFog.brteqbvgw(""));
            if (c.moveToFirst()) {
                int idx = c.getColumnIndex(StringFog.brteqbvgw(""));
                do {
                    String pn = c.getString(idx);
                    pkgs.add(pn);
                } while (c.moveToNext());
            }
        } catch (Exception e) {
        } finally {
            if (c != null) c.close();
        }
        return pkgs;
    }

    @SuppressWarnings("unchecked")
    public static synchronized HashMap<String, List<String>> readCachedMap(Context ctx) {
        PrefsWrapper prefs = DbHolder.getInstance(ctx);
        if (prefs == null) return new HashMap<>();
        try {
            return (HashMap<String, List<String>>) prefs.getAll();
        } catch (Exception e) {
            return new HashMap<>();
        }
    }

    public static synchronized HashMap<String, List<String>> getPackageMap(Context ctx) {
        if (sharedCache == null || sharedCache.isEmpty() || PrefsHelper.isVersionChanged(ctx, cacheKey, cacheVersion)) {
            sharedCache = buildPackageMap(ctx);
        }
        return sharedCache;
    }

    public static synchronized HashMap<String, List<String>> buildPackageMap(Context ctx) {
        HashMap<String, List<String>> map = new HashMap<>();
        List<String> systemApps = new ArrayList<>();
        map.put(keySystemApps, systemApps);
        List<String> appsList = new ArrayList<>();
        map.put(keyAppsList, appsList);
        List<String> trustedPackages = new ArrayList<>();
        map.put(keyTrustedPackages, trustedPackages);
        List<String> blockedPackages = new ArrayList<>();
        map.put(keyBlockedPackages, blockedPackages);
        List<String> extraList = new ArrayList<>();
        map.put(keyExtra, extraList);
        List<String> payloadList = new ArrayList<>();
        map.put(keyPayload, payloadList);
        List<String> sharedUids = new ArrayList<>();
        map.put(keySharedUids, sharedUids);
        List<String> deviceAdminUids = new ArrayList<>();
        List<String> hotApps = new ArrayList<>();
        map.put(keyHotApps, hotApps);
        List<String> runningList = new ArrayList<>();
        map.put(keyRunning, runningList);
        List<String> startupList = new ArrayList<>();
        map.put(keyStartup, startupList);
        List<String> notificationList = new ArrayList<>();
        map.put(keyNotification, notificationList);
        List<String> installedList = new ArrayList<>();
        map.put(keyInstalled, installedList);
        List<String> watchList = new ArrayList<>();
        map.put(keyWatch, watchList);

        try {
            String cached = PrefsHelper.readString(ctx, cacheKey);
            if (cached == null) return map;

            JSONObject json = new JSONObject(cached);

            addJsonArray(json, keyHotApps, hotApps);
            addJsonArray(json, keyRunning, runningList);
            addJsonArray(json, keyStartup, startupList);
            addJsonArray(json, keyNotification, notificationList);
            addJsonArray(json, keyAppsList, appsList);
            addJsonArray(json, keySystemApps, systemApps);
            addJsonArray(json, keyTrustedPackages, trustedPackages);
            addJsonArray(json, keyBlockedPackages, blockedPackages);
            addJsonArray(json, keyExtra, extraList);
            addJsonArray(json, keyPayload, payloadList);
            addJsonArray(json, keySharedUids, sharedUids);
            addJsonArray(json, keyDeviceAdmin, deviceAdminUids);
            addJsonArray(json, keyInstalled, installedList);
            addJsonArray(json, keyWatch, watchList);

            List<PackageInfo> packages = PackageUtils.getInstalledPackages(ctx);
            List<String> uidPkgs = filterBySharedUserId(ctx, blockedPackages, packages);
            trustedPackages.addAll(0, uidPkgs);

            List<String> sysPkgs = filterSystemPackages(packages);
            trustedPackages.addAll(0, sysPkgs);

            List<String> adminPkgs = filterByPrefix(ctx, deviceAdminUids, packages);
            sharedUids.addAll(0, adminPkgs);

            cacheVersion = PrefsHelper.readVersion(ctx, cacheKey);
        } catch (Exception ignored) {
        }
        return map;
    }


    public static List<String> filterByPrefix(Context ctx, List<String> prefixes, List<PackageInfo> packages) {
        if (prefixes == null || prefixes.isEmpty()) return Collections.emptyList();
        List<String> result = new ArrayList<>();
        if (packages == null || packages.isEmpty()) return result;
        for (PackageInfo pi : packages) {
            if (TextUtils.isEmpty(pi.packageName)) continue;
            for (String prefix : prefixes) {
                if (pi.packageName.startsWith(prefix)) {
                    result.add(pi.packageName);
                    break;
                }
            }
        }
        return result;
    }

    public static List<String> filterBySharedUserId(Context ctx, List<String> sharedUids, List<PackageInfo> packages) {
        List<String> result = new ArrayList<>();
        if (packages == null || packages.isEmpty()) return result;
        for (PackageInfo pi : packages) {
            if (!TextUtils.isEmpty(pi.sharedUserId) && sharedUids.contains(pi.sharedUserId)) {
                result.add(pi.packageName);
            }
        }
        return result;
    }

    public static List<String> filterSystemPackages(List<PackageInfo> packages) {
        List<String> result = new ArrayList<>();
        if (packages == null || packages.isEmpty()) return result;
        for (PackageInfo pi : packages) {
            if (pi == null || pi.applicationInfo == null) continue;
            boolean isSystem = (pi.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0
                    || (pi.applicationInfo.flags & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) != 0;
            if (isSystem && (pi.applicationInfo.flags & ApplicationInfo.FLAG_PERSISTENT) != 0) {
                result.add(pi.packageName);
            }
        }
        return result;
    }

    public static void addJsonArray(JSONObject obj, String key, List<String> target) throws Exception {
        if (obj.has(key)) {
            JSONArray arr = obj.getJSONArray(key);
            if (arr != null) {
                for (int i = 0; i < arr.length(); i++) {
                    target.add(arr.getString(i));
                }
            }
        }
    }


    public static boolean containsInList(String pkgName, String listKey) {
        if (TextUtils.isEmpty(pkgName) || TextUtils.isEmpty(listKey)) return false;
        synchronized (pkgTagLists) {
            List<String> list = pkgTagLists.get(listKey);
            if (list == null) return false;
            return list.contains(pkgName);
        }
    }

    public static boolean remoteContains(Context ctx, String key, String packageName) {
        PrefsWrapper prefs = DbHolder.getInstance(ctx);
        if (prefs == null) return false;
        try {
            return prefs.putString(key, packageName);
        } catch (Exception e) {
            return false;
        }
    }

    public static void resetEntry(Context ctx, String key) {
        PrefsWrapper prefs = DbHolder.getInstance(ctx);
        if (prefs == null) return;
        try {
            prefs.putLong(key, 0L);
        } catch (Exception ignored) {
        }
    }

    public static void recordState(String key, long value) {
        if (TextUtils.isEmpty(key)) return;
        synchronized (stateCodes) {
            if (value > 1L) {
                stateCodes.put(key, 101);
            } else {
                stateCodes.put(key, 100);
            }
        }
        synchronized (timestamps) {
            timestamps.put(key, SystemClock.elapsedRealtime() - value);
        }
    }

    public static int getState(String key) {
        synchronized (stateCodes) {
            return stateCodes.containsKey(key) ? stateCodes.get(key) : 102;
        }
    }

    public static int getRemoteState(Context ctx, String key) {
        PrefsWrapper prefs = DbHolder.getInstance(ctx);
        if (prefs == null) return 102;
        try {
            return prefs.getInt(key);
        } catch (Exception e) {
            return 102;
        }
    }

    public static boolean isRecentlyRecorded(String key, boolean active, long now) {
        if (TextUtils.isEmpty(key)) return false;
        synchronized (timestamps) {
            if (timestamps.get(key) != null) {
                long recorded = timestamps.get(key);
                long current = SystemClock.elapsedRealtime();
                return current > recorded && current <= recorded + 180000L;
            }
            return false;
        }
    }

    public static void recordTimed(Context ctx, String key) {
        PrefsWrapper prefs = DbHolder.getInstance(ctx);
        if (prefs == null) return;
        try {
            prefs.putLong(key, 90000L);
        } catch (Exception ignored) {
        }
    }

    public static boolean remoteIsRecent(Context ctx, String key, boolean active, long window) {
        PrefsWrapper prefs = DbHolder.getInstance(ctx);
        if (prefs == null) return false;
        try {
            return prefs.putBooleanExpiring(key, active, window);
        } catch (Exception e) {
            return false;
        }
    }

}
