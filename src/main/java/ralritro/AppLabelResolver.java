package ralritro;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import java.util.HashMap;

/**
 * 读取应用名称相关信息
 */
public class AppLabelResolver {
    public static class AppLabelInfo {
        public String label;
    }

    public static String getAppLabel(Context context, String packageName) {
        AppLabelInfo info = loadAppLabelInfo(context, packageName, false);
        if (info != null && !TextUtils.isEmpty(info.label)) {
            return info.label;
        } else {
            return packageName;
        }
    }

    public static HashMap<String, AppLabelInfo> labelCache = new HashMap<>();

    public static AppLabelInfo loadAppLabelInfo(Context context, String packageName, boolean needLoadIcon) {
        if (TextUtils.isEmpty(packageName)) {
            return null;
        }

        synchronized (labelCache) {
            AppLabelInfo appLabel = labelCache.get(packageName);
            if (appLabel == null) {
                try {
                    PackageManager pm = context.getPackageManager();
                    PackageInfo pkgInfo = context.getPackageManager().getPackageInfo(packageName, 0);
                    if (pkgInfo == null) {
                        return appLabel;
                    }

                    appLabel = new AppLabelInfo();
                    try {
                        CharSequence label = pkgInfo.applicationInfo.loadLabel(pm);
                        appLabel.label = (String) label;
                        if (needLoadIcon) {
                            pkgInfo.applicationInfo.loadIcon(pm);
                        }
                    } catch (Throwable e) {
                    }
                } catch (Throwable e) {
                }
            }
            return appLabel;
        }
    }
}
