package ralritro;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

/** The default web browser (null while the system asks which one to use). */
public class BrowserPackageFinder {
    public static String getDefaultBrowserPackage(Context context) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://"));
            ResolveInfo info = context.getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
            if (info == null || info.activityInfo == null || "android".equals(info.activityInfo.packageName)) {
                return null;
            }
            return info.activityInfo.packageName;
        } catch (Exception e) {
            return null;
        }
    }
}
