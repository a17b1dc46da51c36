package ralritro;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Pair;

/**
 * The update offer stored for a package (PhoneInfoCache) paired with its record; the offer is null
 * when no record is stored (status < 0) or the package is not installed.
 */
public final class AppInfoLoader {
    private AppInfoLoader() {
    }

    public static Pair<DialogConfig, SettingsSnapshot> loadAppInfo(Context context, String pkg) {
        SettingsSnapshot record = PhoneInfoCache.readPhoneInfo(context, pkg);
        DialogConfig config = null;
        if (record.status >= 0) {
            try {
                PackageInfo packageInfo = context.getPackageManager().getPackageInfo(pkg, 0);
                config = new DialogConfig(record, packageInfo);
            } catch (PackageManager.NameNotFoundException e) {
                // not installed: no offer
            }
        }
        return Pair.create(config, record);
    }
}
