package ralritro;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

/**
 * The overlay ("draw over other apps") permission the Android way: checked with
 * Settings.canDrawOverlays, switched on in the system's overlay page for this app.
 */
public class OverlayPermission8 extends OverlayPermission {

    @Override
    public boolean checkPermission(Activity activity) {
        if (checkPermission((Context) activity)) {
            return true;
        }
        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + activity.getPackageName()));
        startSettings(activity, intent);
        return false;
    }

    @Override
    public boolean checkPermission(Context context) {
        return Build.VERSION.SDK_INT < 23 ? canDrawOverlays(context) : Settings.canDrawOverlays(context);
    }
}
