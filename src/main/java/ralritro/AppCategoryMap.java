package ralritro;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.HashMap;
import java.util.List;

/**
 * Package name to the app's category title (games, social, video ...) of the installed apps;
 * the junk scan shows it beside each app's cache group.
 */
public class AppCategoryMap {

    public static final HashMap<String, String> categories = new HashMap<>();

    public static synchronized void loadCategories(Context context) {
        categories.clear();
        if (Build.VERSION.SDK_INT < 26) {
            return;
        }
        PackageManager pm = context.getPackageManager();
        List<ApplicationInfo> apps = pm.getInstalledApplications(0);
        for (ApplicationInfo info : apps) {
            CharSequence title = ApplicationInfo.getCategoryTitle(context, info.category);
            if (title != null) {
                categories.put(info.packageName, title.toString());
            }
        }
    }

    public static synchronized String getCategory(String packageName) {
        return categories.get(packageName);
    }
}
