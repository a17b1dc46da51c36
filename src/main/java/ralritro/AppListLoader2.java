package ralritro;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import bolts.Task;

import com.bumptech.glide.Glide;
import com.miletix.guard.StringFog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AppListLoader2 {
    public static final AppListLoader2 INSTANCE = new AppListLoader2();

    public static String[] preloadUrls;

    static {
        new ArrayList<>();
        preloadUrls = new String[0];
    }

    public static final List buildAppListOf(AppListLoader2 loader, Application application) {
        return loader.buildAppList(application);
    }

    public static final List buildDesktopAppListOf(AppListLoader2 loader, Application application) {
        return loader.buildDesktopAppList(application);
    }

    // Newest installs first.
    public static final int compareByInstallTimeDesc(AppInfo2 first, AppInfo2 second) {
        ObjectUtils.checkNotNull(second);
        long secondTime = second.getFirstInstallTime();
        ObjectUtils.checkNotNull(first);
        return secondTime == first.getFirstInstallTime() ? 0
                : second.getFirstInstallTime() > first.getFirstInstallTime() ? 1 : -1;
    }

    public static final void saveAppListOf(AppListLoader2 loader, List list) {
        loader.saveAppList(list);
    }

    public static final void saveDesktopAppListOf(AppListLoader2 loader, List list) {
        loader.saveDesktopAppList(list);
    }

    public static final void preloadIconsOf(AppListLoader2 loader, Context context, List list, Task2 task2) {
        loader.preloadIcons(context, list, task2);
    }

    public final void loadDesktopApps(Application context) {
        StringFog.decode("");
        Task.callInBackground(new DesktopAppListCallable(context)).onSuccess(SaveDesktopAppsContinuation.INSTANCE, Task.UI_THREAD_EXECUTOR);
    }

    public final String[] getPreloadUrls() {
        return preloadUrls;
    }

    @SuppressLint("LongLogTag")
    public final List<AppInfo2> buildDesktopAppList(Application application) {
        List<AppInfo2> launchableApps = new ArrayList<>();
        List<AppInfo2> preferredApps = new ArrayList<>();
        List<AppInfo2> extraApps = new ArrayList<>();
        List<AppInfo2> result = new ArrayList<>();
        String preferredConfig = ConfigStore3.getString(StringFog.decode(""), StringFog.decode(""), "");
        StringFog.decode("");
        List<String> preferredPackages = StringSplitter.split(StringSplitter.trim(preferredConfig).toString(), new String[]{StringFog.decode("")}, false, 0, 6, null);
        String extraConfig = ConfigStore3.getString(StringFog.decode(""), StringFog.decode(""), "");
        StringFog.decode("");
        List<String> extraPackages = StringSplitter.split(StringSplitter.trim(extraConfig).toString(), new String[]{StringFog.decode("")}, false, 0, 6, null);
        Context context = application.getApplicationContext();
        PackageManager packageManager;
        List<PackageInfo> installedPackages;
        if (context != null && (packageManager = context.getPackageManager()) != null) {
            installedPackages = packageManager.getInstalledPackages(0);
        } else {
            installedPackages = null;
        }
        List<AppInfo2> desktopApps = new ArrayList<>();
        if (installedPackages != null) {
            for (PackageInfo pkgInfo : installedPackages) {
                // Only non-system apps that can be launched.
                if ((pkgInfo.applicationInfo.flags & 1) == 0) {
                    Context appContext = AppFacade.getContext();
                    PackageManager launcherPackageManager = appContext.getPackageManager();
                    Intent launchIntent = launcherPackageManager == null ? null : launcherPackageManager.getLaunchIntentForPackage(pkgInfo.packageName);
                    if (!pkgInfo.packageName.equals(StringFog.decode(""))) {
                        if (launchIntent != null) {
                            AppInfo2 appInfo = new AppInfo2();
                            Context labelContext = application.getApplicationContext();
                            appInfo.setLabel(labelContext == null ? null : pkgInfo.applicationInfo.loadLabel(labelContext.getPackageManager()).toString());
                            appInfo.setPackageName(pkgInfo.packageName);
                            appInfo.setVersionName(pkgInfo.versionName);
                            appInfo.setVersionCode(pkgInfo.versionCode);
                            appInfo.setFirstInstallTime(pkgInfo.firstInstallTime);
                            launchableApps.add(appInfo);
                        }
                    }
                }
                for (String preferredPackage : preferredPackages) {
                    if (pkgInfo.packageName.equals(preferredPackage)) {
                        AppInfo2 appInfo = new AppInfo2();
                        Context labelContext = application.getApplicationContext();
                        appInfo.setLabel(labelContext == null ? null : pkgInfo.applicationInfo.loadLabel(labelContext.getPackageManager()).toString());
                        appInfo.setPackageName(pkgInfo.packageName);
                        appInfo.setVersionName(pkgInfo.versionName);
                        appInfo.setVersionCode(pkgInfo.versionCode);
                        appInfo.setFirstInstallTime(pkgInfo.firstInstallTime);
                        preferredApps.add(appInfo);
                    }
                }
                for (String extraPackage : extraPackages) {
                    if (pkgInfo.packageName.equals(extraPackage)) {
                        AppInfo2 appInfo = new AppInfo2();
                        Context labelContext = application.getApplicationContext();
                        appInfo.setLabel(labelContext == null ? null : pkgInfo.applicationInfo.loadLabel(labelContext.getPackageManager()).toString());
                        appInfo.setPackageName(pkgInfo.packageName);
                        appInfo.setVersionName(pkgInfo.versionName);
                        appInfo.setVersionCode(pkgInfo.versionCode);
                        appInfo.setFirstInstallTime(pkgInfo.firstInstallTime);
                        extraApps.add(appInfo);
                    }
                }
            }
            if (preferredApps.size() > 0) {
                CollectionsKt.sortWith(preferredApps, AppListLoader2::compareDesktopPreferredByLabelLength);
                desktopApps.addAll(preferredApps);
            }
            if (desktopApps.size() < 6 && extraApps.size() > 0) {
                CollectionsKt.sortWith(extraApps, AppListLoader2::compareDesktopExtraByLabelLength);
                desktopApps.addAll(extraApps);
            }
            if (desktopApps.size() < 6 && launchableApps.size() > 0) {
                List<AppInfo2> candidates = filterOutExisting(launchableApps, desktopApps);
                Integer candidateCount = candidates == null ? null : candidates.size();
                ObjectUtils.checkNotNull(candidateCount);
                int count = candidateCount.intValue() < 6 - desktopApps.size() ? candidates.size() : 6 - desktopApps.size();
                for (int i = 0; i < count; i++) {
                    if (desktopApps.size() >= 6) {
                        break;
                    }
                    desktopApps.add(candidates.get(i));
                }
            }
            if (desktopApps.size() >= 5) {
                AppInfo2 allAppsEntry = new AppInfo2();
                allAppsEntry.setLabel(application.getString(StringResIds.string_vitro_desktop_lock_screen_all_app_title));
                allAppsEntry.setPackageName(StringFog.decode(""));
                desktopApps.add(3, allAppsEntry);
                AppInfo2 selfEntry = new AppInfo2();
                selfEntry.setLabel(application.getString(StringResIds.string_app_name));
                selfEntry.setPackageName(StringFog.decode(""));
                desktopApps.add(5, selfEntry);
                for (int i = 0; i < 6; i++) {
                    result.add(desktopApps.get(i));
                }
            } else if (1 <= desktopApps.size() && 6 >= desktopApps.size()) {
                int desktopCount = desktopApps.size();
                if (desktopCount == 1 || desktopCount == 2) {
                    AppInfo2 selfEntry2 = new AppInfo2();
                    selfEntry2.setLabel(application.getString(StringResIds.string_app_name));
                    selfEntry2.setPackageName(StringFog.decode(""));
                    desktopApps.add(selfEntry2);
                } else if (desktopCount == 3) {
                    AppInfo2 placeholderEntry = new AppInfo2();
                    placeholderEntry.setLabel(StringFog.decode(""));
                    placeholderEntry.setPackageName(StringFog.decode(""));
                    desktopApps.add(placeholderEntry);
                    AppInfo2 placeholderEntry2 = new AppInfo2();
                    placeholderEntry2.setLabel(StringFog.decode(""));
                    placeholderEntry2.setPackageName(StringFog.decode(""));
                    desktopApps.add(placeholderEntry2);
                    AppInfo2 selfEntry3 = new AppInfo2();
                    selfEntry3.setLabel(application.getString(StringResIds.string_app_name));
                    selfEntry3.setPackageName(StringFog.decode(""));
                    desktopApps.add(selfEntry3);
                } else if (desktopCount == 4) {
                    AppInfo2 placeholderEntry3 = new AppInfo2();
                    placeholderEntry3.setLabel(StringFog.decode(""));
                    placeholderEntry3.setPackageName(StringFog.decode(""));
                    desktopApps.add(placeholderEntry3);
                    AppInfo2 selfEntry4 = new AppInfo2();
                    selfEntry4.setLabel(application.getString(StringResIds.string_app_name));
                    selfEntry4.setPackageName(StringFog.decode(""));
                    desktopApps.add(selfEntry4);
                }
                result.addAll(desktopApps);
            }
        }
        return result;
    }

    @SuppressLint("LongLogTag")
    public final List<AppInfo2> buildAppList(Application context) {
        List<AppInfo2> launchableApps = new ArrayList<>();
        List<AppInfo2> preferredApps = new ArrayList<>();
        List<AppInfo2> extraApps = new ArrayList<>();
        List<AppInfo2> result = new ArrayList<>();
        String preferredConfig = ConfigStore3.getString(StringFog.decode(""), StringFog.decode(""), "");
        StringFog.decode("");
        List<String> preferredPackages = StringSplitter.split(StringSplitter.trim(preferredConfig).toString(), new String[]{StringFog.decode("")}, false, 0, 6, null);
        String extraConfig = ConfigStore3.getString(StringFog.decode(""), StringFog.decode(""), "");
        StringFog.decode("");
        List<String> extraPackages = StringSplitter.split(StringSplitter.trim(extraConfig).toString(), new String[]{StringFog.decode("")}, false, 0, 6, null);
        Context context1 = context.getApplicationContext();
        PackageManager packageManager;
        List<PackageInfo> installedPackages;
        if (context1 != null && (packageManager = context1.getPackageManager()) != null) {
            installedPackages = packageManager.getInstalledPackages(0);
        } else {
            installedPackages = null;
        }
        if (installedPackages != null) {
            for (PackageInfo pkgInfo : installedPackages) {
                // Only non-system apps that can be launched.
                if ((pkgInfo.applicationInfo.flags & 1) == 0) {
                    Context context2 = AppFacade.getContext();
                    PackageManager launcherPackageManager = context2.getPackageManager();
                    Intent launchIntent = launcherPackageManager == null ? null : launcherPackageManager.getLaunchIntentForPackage(pkgInfo.packageName);
                    if (launchIntent != null) {
                        AppInfo2 appInfo = new AppInfo2();
                        Context context3 = context.getApplicationContext();
                        appInfo.setLabel(context3 == null ? null : pkgInfo.applicationInfo.loadLabel(context3.getPackageManager()).toString());
                        appInfo.setPackageName(pkgInfo.packageName);
                        appInfo.setVersionName(pkgInfo.versionName);
                        appInfo.setVersionCode(pkgInfo.versionCode);
                        appInfo.setFirstInstallTime(pkgInfo.firstInstallTime);
                        launchableApps.add(appInfo);
                    }
                }
                for (String preferredPackage : preferredPackages) {
                    if (pkgInfo.packageName.equals(preferredPackage)) {
                        AppInfo2 appInfo = new AppInfo2();
                        Context context4 = context.getApplicationContext();
                        appInfo.setLabel(context4 == null ? null : pkgInfo.applicationInfo.loadLabel(context4.getPackageManager()).toString());
                        appInfo.setPackageName(pkgInfo.packageName);
                        appInfo.setVersionName(pkgInfo.versionName);
                        appInfo.setVersionCode(pkgInfo.versionCode);
                        appInfo.setFirstInstallTime(pkgInfo.firstInstallTime);
                        preferredApps.add(appInfo);
                    }
                }
                if (pkgInfo.packageName.equals(StringFog.decode(""))) {
                    AppInfo2 selfEntry = new AppInfo2();
                    selfEntry.setLabel(context.getString(StringResIds.string_app_name));
                    selfEntry.setPackageName(StringFog.decode(""));
                    preferredApps.add(selfEntry);
                }
                for (String extraPackage : extraPackages) {
                    if (pkgInfo.packageName.equals(extraPackage)) {
                        AppInfo2 appInfo = new AppInfo2();
                        Context context5 = context.getApplicationContext();
                        appInfo.setLabel(context5 == null ? null : pkgInfo.applicationInfo.loadLabel(context5.getPackageManager()).toString());
                        appInfo.setPackageName(pkgInfo.packageName);
                        appInfo.setVersionName(pkgInfo.versionName);
                        appInfo.setVersionCode(pkgInfo.versionCode);
                        appInfo.setFirstInstallTime(pkgInfo.firstInstallTime);
                        extraApps.add(appInfo);
                    }
                }
            }
            if (preferredApps.size() > 0) {
                CollectionsKt.sortWith(preferredApps, AppListLoader2::comparePreferredByLabelLength);
                result.addAll(preferredApps);
            }
            if (extraApps.size() > 0) {
                CollectionsKt.sortWith(extraApps, AppListLoader2::compareExtraByLabelLength);
                result.addAll(extraApps);
            }
            if (launchableApps.size() > 0) {
                List<AppInfo2> remaining = filterOutExisting(launchableApps, result);
                ObjectUtils.checkNotNull(remaining);
                for (AppInfo2 appInfo : remaining) {
                    result.add(appInfo);
                }
            }
        }
        return result;
    }

    public static final int compareDesktopExtraByLabelLength(AppInfo2 first, AppInfo2 second) {
        ObjectUtils.checkNotNull(first);
        String firstLabel = first.getLabel();
        ObjectUtils.checkNotNull((Object) firstLabel);
        int firstLength = firstLabel.length();
        ObjectUtils.checkNotNull(second);
        String secondLabel = second.getLabel();
        ObjectUtils.checkNotNull((Object) secondLabel);
        if (firstLength == secondLabel.length()) {
            return 0;
        }
        return firstLength > secondLabel.length() ? 1 : -1;
    }

    public static final int compareDesktopPreferredByLabelLength(AppInfo2 first, AppInfo2 second) {
        ObjectUtils.checkNotNull(first);
        String firstLabel = first.getLabel();
        ObjectUtils.checkNotNull((Object) firstLabel);
        int firstLength = firstLabel.length();
        ObjectUtils.checkNotNull(second);
        String secondLabel = second.getLabel();
        ObjectUtils.checkNotNull((Object) secondLabel);
        if (firstLength == secondLabel.length()) {
            return 0;
        }
        return firstLength > secondLabel.length() ? 1 : -1;
    }

    public static final int comparePreferredByLabelLength(AppInfo2 first, AppInfo2 second) {
        ObjectUtils.checkNotNull(first);
        String firstLabel = first.getLabel();
        ObjectUtils.checkNotNull((Object) firstLabel);
        int firstLength = firstLabel.length();
        ObjectUtils.checkNotNull(second);
        String secondLabel = second.getLabel();
        ObjectUtils.checkNotNull((Object) secondLabel);
        if (firstLength == secondLabel.length()) {
            return 0;
        }
        return firstLength > secondLabel.length() ? 1 : -1;
    }

    public static final int compareExtraByLabelLength(AppInfo2 first, AppInfo2 second) {
        ObjectUtils.checkNotNull(first);
        String firstLabel = first.getLabel();
        ObjectUtils.checkNotNull((Object) firstLabel);
        int firstLength = firstLabel.length();
        ObjectUtils.checkNotNull(second);
        String secondLabel = second.getLabel();
        ObjectUtils.checkNotNull((Object) secondLabel);
        if (firstLength == secondLabel.length()) {
            return 0;
        }
        return firstLength > secondLabel.length() ? 1 : -1;
    }

    // Returns the apps whose package is not already in the existing list, newest installs first.
    public final List<AppInfo2> filterOutExisting(List<AppInfo2> apps, List<AppInfo2> existing) {
        if (apps == null) {
            return null;
        }
        if (existing != null) {
            LinkedList<AppInfo2> remaining = new LinkedList<>(apps);
            HashSet<String> existingPackages = new HashSet<>();
            for (AppInfo2 appInfo : existing) {
                String packageName = appInfo.getPackageName();
                if (packageName != null) {
                    existingPackages.add(packageName);
                }
            }
            Iterator<AppInfo2> iterator = remaining.iterator();
            while (iterator.hasNext()) {
                if (CollectionUtils2.contains(existingPackages, iterator.next().getPackageName())) {
                    iterator.remove();
                }
            }
            CollectionsKt.sortWith(remaining, AppListLoader2::compareByInstallTimeDesc);
            return remaining;
        }
        return null;
    }

    public final void saveAppList(List<AppInfo2> list) {
        try {
            JSONArray jsonArray = new JSONArray();
            int size = list.size();
            for (int i = 0; i < size; i++) {
                AppInfo2 appInfo = list.get(i);
                JSONObject jsonObject = new JSONObject();
                jsonObject.put(StringFog.decode(""), appInfo.getLabel());
                jsonObject.put(StringFog.decode(""), appInfo.getPackageName());
                jsonArray.put(jsonObject);
            }
            PrefsUtil.putString(AppFacade.getContext(), StringFog.decode(""), jsonArray.toString());
        } catch (Throwable ignored) {
        }
    }

    public final List<AppInfo2> loadAppList() {
        String json = PrefsUtil.getString(AppFacade.getContext(), StringFog.decode(""), "");
        List<AppInfo2> apps = new ArrayList<>();
        try {
            JSONArray jsonArray = new JSONArray(json);
            int length = jsonArray.length();
            for (int i = 0; i < length; i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                AppInfo2 appInfo = new AppInfo2();
                appInfo.setLabel(jsonObject.getString(StringFog.decode("")));
                appInfo.setPackageName(jsonObject.getString(StringFog.decode("")));
                apps.add(appInfo);
            }
        } catch (Throwable ignored) {
        }
        return apps;
    }

    @SuppressLint({"CheckResult"})
    public final void preloadImages(Context context, Task2 task2, String... urls) {
        StringFog.decode("");
        StringFog.decode("");
        if (AppIconLoader2.isCached(Arrays.copyOf(urls, urls.length))) {
            if (task2 != null) {
                task2.execute();
            }
            return;
        }
        for (String url : urls) {
            if (AppIconLoader2.isCached(new String[]{url})) {
                continue;
            }
            Glide.with(context).load(new AppIconLoader2.AppIconModel(AppFacade.getContext(), url)).centerCrop().listener(new IconPreloadListener(urls, task2)).preload((int) DimensionUtils.dpToPx(66), (int) DimensionUtils.dpToPx(66));
        }
    }

    // Adds the packages at positions 5 to 8 of the list to the preload set, then preloads them.
    public final void preloadIcons(Context context, List<AppInfo2> list, Task2 task2) {
        Iterator<AppInfo2> iterator = list.iterator();
        int i = 0;
        while (iterator.hasNext()) {
            AppInfo2 next = iterator.next();
            int nextIndex = i + 1;
            if (i >= 5) {
                if (i >= 9) {
                    break;
                }
                String[] current = preloadUrls;
                String packageName = next.getPackageName();
                ObjectUtils.checkNotNull((Object) packageName);
                preloadUrls = ArrayAppender.append(current, packageName);
            }
            i = nextIndex;
        }
        preloadImages(context, task2, Arrays.copyOf(preloadUrls, preloadUrls.length));
    }

    public final void saveDesktopAppList(List<AppInfo2> list) {
        try {
            JSONArray jsonArray = new JSONArray();
            int size = list.size();
            for (int i = 0; i < size; i++) {
                AppInfo2 appInfo = list.get(i);
                JSONObject jsonObject = new JSONObject();
                jsonObject.put(StringFog.decode(""), appInfo.getLabel());
                jsonObject.put(StringFog.decode(""), appInfo.getPackageName());
                jsonArray.put(jsonObject);
            }
            PrefsUtil.putString(AppFacade.getContext(), StringFog.decode(""), jsonArray.toString());
        } catch (Throwable ignored) {
        }
    }

    public final List<AppInfo2> loadDesktopAppList() {
        String json = PrefsUtil.getString(AppFacade.getContext(), StringFog.decode(""), "");
        List<AppInfo2> apps = new ArrayList<>();
        try {
            JSONArray jsonArray = new JSONArray(json);
            int length = jsonArray.length();
            for (int i = 0; i < length; i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                AppInfo2 appInfo = new AppInfo2();
                appInfo.setLabel(jsonObject.getString(StringFog.decode("")));
                appInfo.setPackageName(jsonObject.getString(StringFog.decode("")));
                apps.add(appInfo);
            }
        } catch (Throwable ignored) {
        }
        return apps;
    }

    public final void loadAppListAndPreload(Application context) {
        StringFog.decode("");
        Task.callInBackground(new AppListCallable(context)).onSuccess(new PreloadAfterSaveContinuation(context), Task.UI_THREAD_EXECUTOR);
    }
}
