/*
 * Memoizes package version codes in a static map, so each package is looked up in the
 * PackageManager only once.
 */
package ralritro;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

@Deprecated
public class PackageVersionCache {
    public static Map<String, Integer> versionCache;

    static {
        new HashMap<String, Integer>(100);
        new HashMap<String, Integer>(100);
        versionCache = new HashMap<String, Integer>(100);
    }

    public static int getVersionCode(Context context) {
        return getVersionCode(context, context.getPackageName());
    }

    /**
     * A lookup that throws, such as for a package that is not installed, returns 0 without
     * caching, so the next call tries again. A cached code is kept even if the app is later
     * updated.
     */
    public static int getVersionCode(Context context, String pkg) {

        if (!versionCache.containsKey(pkg)) {
            try {
                int code = context.getPackageManager()
                        .getPackageInfo(pkg, 0).versionCode;
                versionCache.put(pkg, code);
                return code;
            } catch (Exception e) {
                return 0;
            }
        }else {
            Integer vcode = versionCache.get(pkg);
            return vcode != null ? vcode.intValue() : 0;
        }
    }
}
