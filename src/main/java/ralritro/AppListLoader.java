/*
 * Builds and caches the launchable apps and their labels in a static list, sorted by Chinese
 * collation. loadAsync runs load on BackgroundExecutor. load is synchronized, so concurrent
 * callers wait, and once loaded is set every call returns the same shared list without querying
 * PackageManager again. Each label is also cached in AppLabelStore.
 */
package ralritro;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public class AppListLoader {
    public static final List<AppInfo> apps = new ArrayList<>();
    public static boolean loaded;

    public static void loadAsync(final Context context) {
        BackgroundExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                load(context);
            }
        });
    }

    public static synchronized List<AppInfo> load(Context context) {
        if (loaded) {
            return apps;
        }
        // A null context returns the list without setting loaded, so a later call that has a
        // context can still fill it.
        if (context == null) {
            return apps;
        }
        AppLabelStore labelStore = AppLabelStore.getInstance(context);
        PackageManager packageManager = context.getPackageManager();
        for (ResolveInfo info : LauncherActivityHelper.queryLauncherActivities(context)) {
            String packageName = info.activityInfo.packageName;
            CharSequence label = info.loadLabel(packageManager);
            labelStore.putCached(packageName, label);
            AppInfo appInfo = new AppInfo();
            appInfo.packageName = packageName;
            appInfo.label = label;
            apps.add(appInfo);
        }
        // Sorts apps by label using Chinese collation rules.
        Collections.sort(apps, new Comparator<AppInfo>() {
            // One Collator is created per sort and reused for every comparison; collation keys
            // give locale-aware order rather than raw character order.
            public final Collator collator = Collator.getInstance(Locale.CHINA);

            @Override
            public int compare(AppInfo first, AppInfo second) {
                return collator.getCollationKey(first.label.toString())
                        .compareTo(collator.getCollationKey(second.label.toString()));
            }
        });
        // Set only after the list is filled and sorted, so every later call returns at the first
        // check.
        loaded = true;
        return apps;
    }

    public static class AppInfo {
        public String packageName;
        public CharSequence label;
    }
}
