package ralritro;

import android.app.ActivityManager;
import android.app.WallpaperInfo;
import android.app.WallpaperManager;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Debug;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;

import com.miletix.guard.StringFog;
import com.miletix.guard.taskmanager.processclear.ProcessStat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.Set;

public class AppScanner {
    public final ActivityManager activityManager;
    public final PackageManager packageManager;
    public boolean scanning;
    public boolean idleFilter;
    public final ResultHandler handler;
    public final ScanListener listener;
    public final Context context;
    public long totalMemory;
    public int processCount;
    public final List<String> scanPackages;
    public List<BatteryInfo> results;
    public static final List<String> recentPackages;
    public static long cacheTime;
    public static long cacheDuration;
    public static boolean durationInitialized;
    public final byte[] lock;
    public boolean running;
    public boolean applyExtraRules;
    public boolean showAll;

    static {
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        recentPackages = new ArrayList<String>();
        cacheTime = -1L;
        cacheDuration = 0L;
        durationInitialized = false;
    }

    public AppScanner(final Context context, final ScanListener listener) {
        this.totalMemory = 0L;
        this.processCount = 0;
        new Random();
        this.lock = new byte[0];
        this.running = false;
        this.idleFilter = false;
        this.applyExtraRules = true;
        this.showAll = false;
        this.context = context.getApplicationContext();
        this.listener = listener;
        this.scanPackages = new ArrayList<String>( 100 );
        this.results = new ArrayList<BatteryInfo>();
        this.activityManager = (ActivityManager) ActivityLauncher.getSystemService(context, StringFog.brteqbvgw(""));
        this.packageManager = this.context.getPackageManager();
        this.handler = new ResultHandler(Looper.getMainLooper());
        if (!AppScanner.durationInitialized) {
            AppScanner.cacheDuration = ConfigStore3.getLong(StringFog.brteqbvgw(""), StringFog.brteqbvgw(""), 120000L);
            AppScanner.durationInitialized = true;
        }
    }

    public void setShowAll(final boolean showAll) {
        this.showAll = showAll;
    }

    public void scanAsync(final boolean b) {
        BackgroundRunner.runInBackground(new Runnable() {
            @Override
            public void run() {
                AppScanner.this.scanApps(b);
            }
        });
    }

    public static ScanListener getListener(final AppScanner appScanner) {
        return appScanner.listener;
    }

    public static boolean setScanning(final AppScanner appScanner, final boolean scanning) {
        return appScanner.scanning = scanning;
    }

    public static boolean isSystemApp(final PackageInfo packageInfo) {
        return (packageInfo.applicationInfo.flags & 0x1) != 0x0;
    }

    public static boolean isUpdatedSystemApp(final PackageInfo packageInfo) {
        return (packageInfo.applicationInfo.flags & 0x80) != 0x0;
    }

    public static List<String> getCachedPackages() {
        if (!isCacheValid()) {
            return null;
        }
        final List<String> list = new ArrayList<String>();
        synchronized (AppScanner.recentPackages) {
            list.addAll(AppScanner.recentPackages);
            return list;
        }
    }

    public static boolean isCacheValid() {
        final long elapsedRealtime = SystemClock.elapsedRealtime();
        final long cacheTime = AppScanner.cacheTime;
        final long cacheDuration = AppScanner.cacheDuration + cacheTime;
        return elapsedRealtime > cacheTime && elapsedRealtime < cacheDuration;
    }

    public void scanApps(final boolean b) {
        this.handler.obtainMessage(2).sendToTarget();
        final long currentTimeMillis = System.currentTimeMillis();
        final HashMap<String, BatteryInfo> hashMap = new HashMap<String, BatteryInfo>();
        synchronized (this.lock) {
            this.scanPackages.clear();
            this.results.clear();
        }
        this.totalMemory = 0L;
        this.processCount = 0;
        final String defaultComponentPackage = PackageFinder.getDefaultComponentPackage(this.context);
        final List<String> wallpaperPackages = this.getWallpaperPackages(this.context);
        final String defaultSmsPackage = SmsPackageFinder.getDefaultSmsPackage(this.context);
        final String defaultHandlerPackage = HandlerPackageFinder.findDefaultHandlerPackage(this.context);
        final String defaultBrowserPackage = BrowserPackageFinder.getDefaultBrowserPackage(this.context);
        final HashMap<String, List<String>> cachedMap = AppScanHelper.readCachedMap(this.context);
        final List<String> list = cachedMap.get(StringFog.brteqbvgw(""));
        final List<String> list2 = cachedMap.get(StringFog.brteqbvgw(""));
        final List<String> list3 = cachedMap.get(StringFog.brteqbvgw(""));
        final List<String> list4 = cachedMap.get(StringFog.brteqbvgw(""));
        final List<String> list5 = cachedMap.get(StringFog.brteqbvgw(""));
        final List<String> list6 = cachedMap.get(StringFog.brteqbvgw(""));
        final List<String> list7 = cachedMap.get(StringFog.brteqbvgw(""));
        final List<String> list8 = cachedMap.get(StringFog.brteqbvgw(""));
        final List<String> list9 = cachedMap.get(StringFog.brteqbvgw(""));
        final List<String> list10 = cachedMap.get(StringFog.brteqbvgw(""));
        final List<String> list11 = cachedMap.get(StringFog.brteqbvgw(""));
        final List<String> list12 = cachedMap.get(StringFog.brteqbvgw(""));
        final List<String> queryPackageNames = AppScanHelper.queryPackageNames(this.context);
        final HashSet<String> set = new HashSet<String>();
        set.addAll(queryPackageNames);
        set.addAll(list);
        set.addAll(list9);
        final List<String> excludedPackages = ExcludedPackages.getExcludedPackages(this.context);
        final HashSet<String> set2 = new HashSet<String>();
        final HashSet<String> set3 = new HashSet<String>();
        final HashSet<String> set4 = new HashSet<String>();
        final HashSet<String> set5 = new HashSet<String>();
        HashMap<Integer, HashSet<String>> hashMap2;
        try {
            hashMap2 = new HashMap<Integer, HashSet<String>>();
            for (final PackageInfo packageInfo : this.packageManager.getInstalledPackages( 0)) {
                try {
                    if (PackageUtils.isAppDisabled(this.context, packageInfo.packageName)) {
                        continue;
                    }
                    HashSet<String> set6 = hashMap2.get(packageInfo.applicationInfo.uid);
                    if (set6 == null) {
                        set6 = new HashSet<String>();
                        hashMap2.put(packageInfo.applicationInfo.uid, set6);
                    }
                    set6.add(packageInfo.packageName);
                    final int packageCategory = classifyPackage(packageInfo);
                    if (packageCategory == 1) {
                        set2.add(packageInfo.packageName);
                        if (packageInfo.packageName.equals(defaultComponentPackage) || packageInfo.packageName.equals(defaultBrowserPackage) || packageInfo.packageName.equals(defaultSmsPackage)) {
                            continue;
                        }
                        if ((packageInfo.applicationInfo.flags & 0x200000) != 0x0) {
                            continue;
                        }
                    }
                    else if (packageCategory == 2) {
                        set3.add(packageInfo.packageName);
                    }
                    else {
                        if (packageCategory != 4) {
                            continue;
                        }
                        set4.add(packageInfo.packageName);
                    }
                }
                catch (Exception ex) {
                    hashMap2 = null;
                    break;
                }
            }
        }
        catch (Exception ex2) {
            hashMap2 = null;
        }
        final ProcessScanner processScanner = new ProcessScanner(this.context, this.activityManager, packageManager, set, hashMap2);
        final int size = processScanner.size();
        if (size <= 0) {
            this.handler.obtainMessage(1, this.results).sendToTarget();
            this.handler.obtainMessage(3, Collections.EMPTY_LIST).sendToTarget();
            this.handler.sendEmptyMessage(0);
            return;
        }
        final List<String> musicPlayerPackages = PackageFinder.getMusicPlayerPackages(this.context, list6);
        final List<String> enabledListenerPackages = PackageFinder.getEnabledListenerPackages(this.context);
        final List<String> list13 = new ArrayList<String>();
        final List<String> list14 = new ArrayList<String>();
        final List<String> list15 = new ArrayList<String>();
        final List<String> list16 = new ArrayList<String>();
        final List<String> list17 = new ArrayList<String>();
        final List<String> list18 = new ArrayList<String>();
        final long timeSpan = TimeSpanUtils.getTimeSpan(6);
        IntSettings.setInt(this.context, StringFog.brteqbvgw(""), 1);
        final String packageName = this.context.getPackageName();
        for (int i = 0; i < size; ++i) {
            final String processName = processScanner.getProcessName(i);
            final long processTime = processScanner.getProcessTime(i);
            if (this.listener != null) {
                this.listener.onScanningPackage(processName);
            }
            if (!TextUtils.isEmpty(processName)) {
                final int importance = processScanner.getImportance(i);
                final int pid = processScanner.getPid(i);
                final String[] packageNames = processScanner.getPackageNames(i);
                final int length = packageNames.length;
                if (length > 0) {
                    for (int j = 0; j < length; ++j) {
                        final String trim = packageNames[j].trim();
                        if (!trim.startsWith(StringFog.brteqbvgw(""))) {
                            if (!trim.startsWith(StringFog.brteqbvgw(""))) {
                                if (!trim.startsWith(StringFog.brteqbvgw(""))) {
                                    if (!trim.startsWith(StringFog.brteqbvgw(""))) {
                                        set5.remove(trim);
                                        boolean b2;
                                        if (set3.isEmpty()) {
                                            b2 = (this.getPackageCategory(trim, this.packageManager) == 2);
                                        }
                                        else {
                                            b2 = set3.contains(trim);
                                        }
                                        if (!queryPackageNames.contains(trim)) {
                                            if (!this.idleFilter || (!b2 && !list12.contains(trim))) {
                                                if (!this.idleFilter || !isAppInactive(this.context, trim)) {
                                                    if (!b2 || !trim.startsWith(StringFog.brteqbvgw(""))) {
                                                        if (!list9.contains(trim)) {
                                                            final BatteryInfo batteryInfo = new BatteryInfo();
                                                            batteryInfo.label = trim;
                                                            batteryInfo.threshold = importance;
                                                            batteryInfo.codes = new int[] { pid };
                                                            if (b2 || set4.contains(trim)) {
                                                                if (!TextUtils.isEmpty(processName) && (AppScanHelper.remoteContains(this.context, trim, processName) || list11.contains(processName))) {
                                                                    continue;
                                                                }
                                                                StringFog.brteqbvgw("").equals(trim);
                                                            }
                                                            if (!list.contains(batteryInfo.label)) {
                                                                if (AppScanHelper.remoteIsRecent(this.context, trim, true, -1L)) {
                                                                    if (AppScanHelper.getRemoteState(this.context, trim) == 101 && set2.contains(trim)) {
                                                                        set5.add(trim);
                                                                    }
                                                                }
                                                                else if (!trim.equals(packageName)) {
                                                                    if (!trim.equals(StringFog.brteqbvgw(""))) {
                                                                        if (TextUtils.isEmpty(defaultBrowserPackage) || !defaultBrowserPackage.trim().equals(trim)) {
                                                                            if (TextUtils.isEmpty(defaultComponentPackage) || !defaultComponentPackage.trim().equals(trim)) {
                                                                                if (!excludedPackages.contains(trim)) {
                                                                                    if (wallpaperPackages.contains(trim)) {
                                                                                        list16.add(trim);
                                                                                    }
                                                                                    if (list7.contains(trim)) {
                                                                                        list17.add(trim);
                                                                                    }
                                                                                    if (list8.contains(trim)) {
                                                                                        list18.add(trim);
                                                                                    }
                                                                                    if (defaultSmsPackage == null || !trim.equals(defaultSmsPackage)) {
                                                                                        if ((defaultSmsPackage == null || StringFog.brteqbvgw("").equals(defaultSmsPackage)) && (defaultHandlerPackage != null && defaultHandlerPackage.equals(trim))) {
                                                                                            continue;
                                                                                        }
                                                                                        if (list4.contains(trim)) {
                                                                                            list14.add(trim);
                                                                                        }
                                                                                        if (list3.contains(trim)) {
                                                                                            list15.add(trim);
                                                                                        }
                                                                                        if (b2) {
                                                                                            batteryInfo.charging = true;
                                                                                            if (batteryInfo.status == 102 && list5.contains(batteryInfo.label)) {
                                                                                                batteryInfo.status = 101;
                                                                                            }
                                                                                        }
                                                                                        else {
                                                                                            batteryInfo.charging = false;
                                                                                        }
                                                                                        if (musicPlayerPackages != null && !musicPlayerPackages.isEmpty() && musicPlayerPackages.contains(trim)) {
                                                                                            list13.add(trim);
                                                                                        }
                                                                                        if (batteryInfo.status == 102 && list2.contains(batteryInfo.label)) {
                                                                                            batteryInfo.status = 99;
                                                                                        }
                                                                                        if (list10.contains(trim)) {
                                                                                            batteryInfo.status = 104;
                                                                                        }
                                                                                        synchronized (this.lock) {
                                                                                            this.results.add(batteryInfo);
                                                                                            this.scanPackages.add(trim);
                                                                                            final BatteryInfo batteryInfo2 = hashMap.get(trim);
                                                                                            if (batteryInfo2 == null) {
                                                                                                hashMap.put(trim, batteryInfo);
                                                                                            }
                                                                                            else {
                                                                                                // Same package in another process: append its pid
                                                                                                int[] codes = batteryInfo2.codes;
                                                                                                if (codes == null) {
                                                                                                    codes = new int[0];
                                                                                                }
                                                                                                final int[] codes2 = new int[codes.length + 1];
                                                                                                int n;
                                                                                                for (n = 0; n < codes.length; ++n) {
                                                                                                    codes2[n] = codes[n];
                                                                                                }
                                                                                                codes2[n] = pid;
                                                                                                batteryInfo2.codes = codes2;
                                                                                                if (processTime > 0L && (batteryInfo2.startTime <= 0L || processTime < batteryInfo2.startTime)) {
                                                                                                    batteryInfo2.startTime = processTime;
                                                                                                    batteryInfo2.timestamp = SystemClock.elapsedRealtime();
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        this.markRuleGroup(list13, hashMap, 1001);
        this.markRuleGroup(list16, hashMap, 1004);
        this.markRuleGroup(list14, hashMap, 1005);
        this.markRuleGroup(list15, hashMap, 1003);
        this.markRuleGroup(list17, hashMap, -1000);
        this.markRuleGroup(list18, hashMap, -1000);
        this.markRuleGroup(enabledListenerPackages, hashMap, 1006);
        if ( this.applyExtraRules) {
            this.applyCategories(ProviderQuery.queryNames(this.context), hashMap);
        }
        set5.removeAll( set);
        set5.removeAll( list4);
        set5.removeAll( list7);
        set5.removeAll( list8);
        if (excludedPackages != null) {
            set5.removeAll( excludedPackages);
        }
        final Set<String> set7 = new HashSet<String>();
        synchronized (this.lock) {
            final int size2 = this.results.size();
            if (size2 <= 0) {
                this.handler.obtainMessage(1, new ArrayList<BatteryInfo>()).sendToTarget();
                final List<BatteryInfo> list19 = new ArrayList<BatteryInfo>();
                for (final String s : set5) {
                    final BatteryInfo batteryInfo3 = new BatteryInfo();
                    batteryInfo3.label = s;
                    batteryInfo3.charging = false;
                    batteryInfo3.status = 105;
                    list19.add(batteryInfo3);
                }
                this.handler.obtainMessage(3, list19).sendToTarget();
                this.handler.sendEmptyMessage(0);
                return;
            }
            final int[] array = new int[size2];
            final String[] array2 = new String[size2];
            final List<String> list20 = new ArrayList<String>();
            for (int k = 0; k < size2; ++k) {
                final BatteryInfo batteryInfo4 = this.results.get(k);
                array[k] = batteryInfo4.codes[0];
                array2[k] = batteryInfo4.label;
                list20.add(array2[k]);
            }
            if (!this.idleFilter) {
                setCachedPackages(list20);
            }
            final ArrayList<BatteryInfo> list21 = new ArrayList<BatteryInfo>();
            final Iterator<String> iterator3 = hashMap.keySet().iterator();
            while (iterator3.hasNext()) {
                final BatteryInfo batteryInfo5 = hashMap.get(iterator3.next());
                if ( showAll || batteryInfo5.isEnabled()) {
                    if (this.isIdleFilterActive() && batteryInfo5.isEnabled() && set7.size() > 0 && !set7.contains(NameHasher.digestString(batteryInfo5.label))) {
                        iterator3.remove();
                    }
                    else {
                        list21.add(batteryInfo5);
                    }
                }
                else {
                    iterator3.remove();
                }
            }
            this.results.clear();
            this.results.addAll(0, list21);
            final List<String> cachedPackages = getCachedPackages();
            if (cachedPackages != null && !cachedPackages.isEmpty()) {
                final Iterator<BatteryInfo> iterator4 = this.results.iterator();
                while (iterator4.hasNext()) {
                    if (!cachedPackages.contains(iterator4.next().label)) {
                        iterator4.remove();
                    }
                }
            }
            this.processCount = this.results.size();
            if (this.handler != null) {
                final List<BatteryInfo> list22 = new ArrayList<BatteryInfo>();
                list22.addAll(this.results);
                this.handler.obtainMessage(1, list22).sendToTarget();
                final List<BatteryInfo> list23 = new ArrayList<BatteryInfo>();
                for (final String s2 : set5) {
                    final BatteryInfo batteryInfo6 = new BatteryInfo();
                    batteryInfo6.label = s2;
                    batteryInfo6.charging = false;
                    batteryInfo6.status = 105;
                    list23.add(batteryInfo6);
                }
                this.handler.obtainMessage(3, list23).sendToTarget();
            }
            if (b) {
                if (!AppUsageScanner.isOreoOrLater()) {
                    this.totalMemory = 0L;
                    final Debug.MemoryInfo[] processMemory = this.getProcessMemory(array);
                    if (processMemory != null) {
                        for (int l = 0; l < processMemory.length; ++l) {
                            final Debug.MemoryInfo memoryInfo = processMemory[l];
                            final BatteryInfo batteryInfo7 = hashMap.get(array2[l]);
                            if (memoryInfo != null && batteryInfo7 != null) {
                                final BatteryInfo batteryInfo8 = batteryInfo7;
                                batteryInfo8.level += memoryInfo.getTotalPss();
                                this.totalMemory += memoryInfo.getTotalPss();
                            }
                            if (batteryInfo7 != null && timeSpan > 0L && batteryInfo7.startTime <= 0L && batteryInfo7.codes != null) {
                                final long elapsedRealtime = SystemClock.elapsedRealtime();
                                for (int n2 = 0; n2 < batteryInfo7.codes.length; ++n2) {
                                    final long startTicks = ProcessStat.readStartTime(batteryInfo7.codes[n2]);
                                    if (startTicks >= 0L) {
                                        final long n3 = startTicks / timeSpan * 1000L;
                                        if (n3 < batteryInfo7.startTime || batteryInfo7.startTime < 0L) {
                                            batteryInfo7.startTime = n3;
                                        }
                                    }
                                }
                                batteryInfo7.timestamp = elapsedRealtime;
                            }
                        }
                    }
                }
            }
            if (b) {
                if (AppUsageScanner.isOreoOrLater()) {
                    this.totalMemory = 0L;
                }
                if (this.handler != null) {
                    this.handler.sendEmptyMessage(0);
                }
            }
        }
    }

    public final boolean isIdleFilterActive() {
        return this.idleFilter && Build.VERSION.SDK_INT >= 26;
    }

    public static boolean isAppInactive(final Context context, final String s) {
        if (Build.VERSION.SDK_INT < 23) {
            return false;
        }
        try {
            return ((UsageStatsManager) context.getSystemService(StringFog.brteqbvgw(""))).isAppInactive(s);
        }
        catch (Exception ex) {
            return false;
        }
    }

    public final void markRuleGroup(final List<String> list, final HashMap<String, BatteryInfo> hashMap, final int offset) {
        for (final String next : list) {
            final BatteryInfo batteryInfo = hashMap.get( next);
            if (batteryInfo != null) {
                batteryInfo.status = 99;
                batteryInfo.offset = offset;
            }
        }
    }

    public final void applyCategories(final List<String> list, final HashMap<String, BatteryInfo> hashMap) {
        if (list == null || list.size() <= 0) {
            return;
        }
        if (hashMap == null || hashMap.size() <= 0) {
            return;
        }
        final HashMap<String, Integer> queryNameCounts = ProviderQuery.queryNameCounts(this.context);
        if (queryNameCounts == null || queryNameCounts.isEmpty()) {
            return;
        }
        for (final String key : list) {
            final BatteryInfo batteryInfo = hashMap.get(key);
            if (batteryInfo == null) {
                continue;
            }
            final boolean runnable = batteryInfo.isRunnable();
            if (!ProviderQuery.hasDifferentValue(this.context, key, runnable, queryNameCounts)) {
                continue;
            }
            batteryInfo.status = (runnable ? 106 : 107);
        }
    }

    public final List<String> getWallpaperPackages(final Context context) {
        final List<String> list = new ArrayList<String>();
        try {
            final WallpaperInfo wallpaperInfo = WallpaperManager.getInstance( context).getWallpaperInfo();
            if (wallpaperInfo != null) {
                list.add( wallpaperInfo.getPackageName());
            }
        }
        catch (Exception ex) {}
        return list;
    }

    public final Debug.MemoryInfo[] getProcessMemory(final int[] array) {
        try {
            return this.activityManager.getProcessMemoryInfo( array);
        }
        catch (Exception ex) {
            return null;
        }
    }

    public final int getPackageCategory(final String s, final PackageManager packageManager) {
        try {
            return classifyPackage(packageManager.getPackageInfo(s, 0));
        }
        catch (Exception ex) {
            return 0;
        }
    }

    public static int classifyPackage(final PackageInfo packageInfo) {
        if (isSystemApp(packageInfo)) {
            return 2;
        }
        if (isUpdatedSystemApp(packageInfo)) {
            return 6;
        }
        return 1;
    }

    public static void setCachedPackages(final List<String> list) {
        if (list == null) {
            return;
        }
        if (isCacheValid()) {
            return;
        }
        synchronized (AppScanner.recentPackages) {
            AppScanner.recentPackages.clear();
            AppScanner.recentPackages.addAll(list);
            AppScanner.cacheTime = SystemClock.elapsedRealtime();
        }
    }

    public class ResultHandler extends Handler
    {
        public ResultHandler(final Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(final Message message) {
            super.handleMessage(message);
            switch (message.what) {
                case 0: {
                    if (AppScanner.getListener(AppScanner.this) != null) {
                        AppScanner.setScanning(AppScanner.this, true);
                        AppScanner.getListener(AppScanner.this).onScanFinished(AppScanner.this.totalMemory, AppScanner.this.processCount, AppScanner.this.results);
                    }
                    break;
                }
                case 1: {
                    if (AppScanner.getListener(AppScanner.this) != null) {
                        AppScanner.getListener(AppScanner.this).onAppsFound((List)message.obj);
                        break;
                    }
                    break;
                }
                case 2: {
                    if (AppScanner.getListener(AppScanner.this) != null) {
                        AppScanner.getListener(AppScanner.this).onScanStarted();
                    }
                    break;
                }
                case 3: {
                    if (AppScanner.getListener(AppScanner.this) != null) {
                        AppScanner.getListener(AppScanner.this).onResidualApps((List<BatteryInfo>)message.obj);
                        break;
                    }
                    break;
                }
            }
        }
    }

    public interface ScanListener
    {
        void onScanStarted();

        void onScanFinished(final long p0, final int p1, final List<BatteryInfo> p2);

        void onScanningPackage(final String p0);

        void onAppsFound(final List<BatteryInfo> p0);

        void onResidualApps(final List<BatteryInfo> p0);
    }
}
