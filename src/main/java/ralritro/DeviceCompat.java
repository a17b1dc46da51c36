package ralritro;

import android.content.Context;
import android.os.Build;

/**
 * 设备是否兼容
 */
public class DeviceCompat {

    /**
     * 是否支持
     */
    public static boolean isSupported(Context context) {
        if (context == null) {
            return false;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N) {
                return true;
            } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
                return !PermissionUtils.isGranted(context, NotifyPermissionKey.permissionKey);

            } else {
                return !PermissionUtils.isGranted(context, NotifyPermissionKey.permissionKey)
                        && OsVersionUtil.isCompatible(context);
            }
        } else {
            return true;
        }
    }


}
