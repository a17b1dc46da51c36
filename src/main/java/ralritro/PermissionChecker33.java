package ralritro;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.RequiresApi;

@RequiresApi(api = 33)
public class PermissionChecker33 extends PermissionPolicy {
    @Override
    public boolean canRequestPermission(Activity activity, String str) {
        if (PermissionUtil.isSamePermission(str, "android.permission.BODY_SENSORS_BACKGROUND")) {
            boolean z = true;
            if (PermissionUtil.isGranted((Context) activity, "android.permission.BODY_SENSORS")) {
                if (PermissionUtil.isGranted((Context) activity, str) || PermissionUtil.shouldShowRationale(activity, str)) {
                    z = false;
                }
                return z;
            }
            return !PermissionUtil.shouldShowRationale(activity, "android.permission.BODY_SENSORS");
        } else if (!PermissionUtil.isSamePermission(str, "android.permission.POST_NOTIFICATIONS") && !PermissionUtil.isSamePermission(str, "android.permission.NEARBY_WIFI_DEVICES") && !PermissionUtil.isSamePermission(str, "android.permission.READ_MEDIA_IMAGES") && !PermissionUtil.isSamePermission(str, "android.permission.READ_MEDIA_VIDEO") && !PermissionUtil.isSamePermission(str, "android.permission.READ_MEDIA_AUDIO")) {
            return super.canRequestPermission(activity, str);
        } else {
            return (PermissionUtil.isGranted((Context) activity, str) || PermissionUtil.shouldShowRationale(activity, str)) ? false : true;
        }
    }

    @Override
    public boolean hasPermission(Context context, String str) {
        if (PermissionUtil.isSamePermission(str, "android.permission.BODY_SENSORS_BACKGROUND")) {
            if (!PermissionUtil.isGranted(context, "android.permission.BODY_SENSORS") || !PermissionUtil.isGranted(context, "android.permission.BODY_SENSORS_BACKGROUND")) {
                return false;
            }
            return true;
        } else if (PermissionUtil.isSamePermission(str, "android.permission.POST_NOTIFICATIONS") || PermissionUtil.isSamePermission(str, "android.permission.NEARBY_WIFI_DEVICES") || PermissionUtil.isSamePermission(str, "android.permission.READ_MEDIA_IMAGES") || PermissionUtil.isSamePermission(str, "android.permission.READ_MEDIA_VIDEO") || PermissionUtil.isSamePermission(str, "android.permission.READ_MEDIA_AUDIO")) {
            return PermissionUtil.isGranted(context, str);
        } else {
            return super.hasPermission(context, str);
        }
    }
}
