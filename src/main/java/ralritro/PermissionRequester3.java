package ralritro;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

/**
 * Base of the permission requesters for one special permission (a PermissionState of the
 * permission framework): checks it and opens the page where it is switched on. The fragment is the one that asked (it gets the result).
 */
public class PermissionRequester3 extends PermissionState {
    public Fragment fragment;

    public PermissionRequester3() {
    }

    /** Opens the app's details page in system settings. */
    public boolean openSettings(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + activity.getPackageName()));
        try {
            activity.startActivity(intent);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public boolean requestPermission(Activity activity) {
        return openSettings(activity);
    }

    public boolean checkPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public boolean checkAppOpAllowed(Context context, String op) {
        return true;
    }

    /** Asks for the permission (the permission framework's check step). */
    @Override
    public boolean checkActivity(Activity activity) {
        return requestPermission(activity);
    }

    @Override
    public boolean verify(Context context, String key) {
        return checkPermission(context, key);
    }

    @Override
    public boolean isReady() {
        return true;
    }

    public boolean isNotificationEnabled(Context context, String channel) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }
}
