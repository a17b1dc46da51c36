package ralritro;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.Settings;

import androidx.annotation.RequiresApi;

/** PermissionManager's strategy from Android 11 (R): all-files access, switched on its own settings page. */
@RequiresApi(api = 30)
public class RomPermissionStrategy3 extends RomPermissionStrategy4 {

    @Override
    public boolean hasPermission(Context context, String permission) {
        if (PermissionUtil.isSamePermission(permission, "android.permission.MANAGE_EXTERNAL_STORAGE")) {
            return Environment.isExternalStorageManager();
        }
        return super.hasPermission(context, permission);
    }

    @Override
    public Intent createPermissionIntent(Context context, String permission) {
        if (PermissionUtil.isSamePermission(permission, "android.permission.MANAGE_EXTERNAL_STORAGE")) {
            return new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, Uri.parse("package:" + context.getPackageName()));
        }
        return super.createPermissionIntent(context, permission);
    }
}
