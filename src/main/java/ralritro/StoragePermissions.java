package ralritro;

import android.Manifest;

public final class StoragePermissions {
    public static final class PermissionHolder {

        public static final String[] permissions = new String[]{
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
        };
    }

}
