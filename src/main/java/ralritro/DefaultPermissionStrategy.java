package ralritro;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * PermissionManager's strategy before Android 6 (M): permissions are granted at install, so a
 * permission is held when the manifest declares it; the app's details page is where it is changed.
 */
public class DefaultPermissionStrategy implements PermissionHelper {

    public boolean hasPermission(Context context, String permission) {
        return PermissionUtil.isGranted(context, permission);
    }

    @Override
    public boolean isPermissionGranted(Context context, String permission) {
        return hasPermission(context, permission);
    }

    @Override
    public boolean isPermissionGranted(Activity activity, String permission) {
        return hasPermission(activity, permission);
    }

    @Override
    public Intent createPermissionIntent(Context context, String permission) {
        return new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + context.getPackageName()));
    }
}
