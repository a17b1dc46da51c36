package ralritro;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

/** The app that handles sending an SMS (where no default SMS app is set). */
public class HandlerPackageFinder {
    public static String findDefaultHandlerPackage(Context context) {
        try {
            Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:"));
            ResolveInfo info = context.getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
            return info == null || info.activityInfo == null ? null : info.activityInfo.packageName;
        } catch (Exception e) {
            return null;
        }
    }
}
