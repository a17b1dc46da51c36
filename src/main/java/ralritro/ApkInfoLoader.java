package ralritro;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * Reads an APK file found by the scan (item.versionName = its path) into the item: description =
 * its package name, type = its app label; selected = that package is installed, label = the
 * installed app's own APK path. The flag the callers pass (always false) is not read.
 */
public final class ApkInfoLoader {
    public static void loadPackageInfo(Context context, AppItem item, boolean unused) {
        PackageManager pm = context.getPackageManager();
        PackageInfo archive = AppIconFetcher.getArchivePackageInfo(pm, item.versionName, null);
        if (archive == null || archive.applicationInfo == null) {
            return;
        }
        ApplicationInfo ai = archive.applicationInfo;
        ai.sourceDir = item.versionName;
        ai.publicSourceDir = item.versionName;
        item.description = archive.packageName;
        item.type = String.valueOf(ai.loadLabel(pm));
        try {
            ApplicationInfo installed = pm.getApplicationInfo(archive.packageName, 0);
            item.selected = true;
            item.label = installed.sourceDir;
        } catch (PackageManager.NameNotFoundException e) {
            item.selected = false;
        }
    }
}
