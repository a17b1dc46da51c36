package ralritro;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public final class AppLabels {
    public static String getAppName() {
        return getAppName(ContextHolder.getContext().getPackageName());
    }

    public static String getAppName(String packageName) {
        if (AppUtils.isValidString(packageName)) {
            return "";
        }
        try {
            PackageManager pm = ContextHolder.getContext().getPackageManager();
            PackageInfo packageInfo = pm.getPackageInfo(packageName, 0);
            if (packageInfo == null) {
                return null;
            } else {
                return packageInfo.applicationInfo.loadLabel(pm).toString();
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }
}
