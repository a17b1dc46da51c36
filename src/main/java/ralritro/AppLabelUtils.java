/*
 * Looks up and caches application display labels by package name, and checks whether a package is
 * installed. getAppLabel reads the shared labelCache first and only on a miss asks the package
 * manager through loadAppLabel, storing the outcome for later calls.
 */
package ralritro;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;

public class AppLabelUtils {
    public static ConcurrentHashMap<String, CharSequence> labelCache = null;

    static {
        new HashMap<>();
    }

    /**
     * Returns null when the package is unknown or has no application info, because any exception
     * thrown by the lookup is swallowed.
     */
    public static CharSequence loadAppLabel(Context context, String appPkg) {
        CharSequence result = null ;
        try {
            PackageManager pkgManager = context.getPackageManager() ;
            PackageInfo info = context.getPackageManager().getPackageInfo(appPkg, 0) ;
            if (info != null && info.applicationInfo != null) {
                result = info.applicationInfo.loadLabel(pkgManager) ;
            }
        } catch (Exception ignore) {
        }
        return result;
    }

    public static String getAppLabel(Context context, String appPackage) {
        if (labelCache  == null) {
            labelCache = new ConcurrentHashMap<>() ;
        }
        CharSequence appLabel = labelCache.get(appPackage);
        if (appLabel != null) {
            return appLabel.toString();
        }
        CharSequence label = loadAppLabel(context, appPackage);
        // A failed lookup is cached as an empty string, so later calls for the same package return
        // "" without asking the package manager again.
        if (label == null) {
            label = "" ;
        }
        labelCache.put(appPackage, label) ;
        return label.toString() ;
    }

    public static boolean isInstalled(Context context, String appPackage) {
       // A null context or a null or empty package name returns false before the device check is
       // reached.
       if (context == null || TextUtils.isEmpty(appPackage)) {
           return false ;
       }
       return DeviceChecker.isPackageInstalled(context, appPackage);
    }

}
