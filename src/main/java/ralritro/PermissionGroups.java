package ralritro;

import android.Manifest;

/** Named groups of runtime permissions. */
public final class PermissionGroups {
    private PermissionGroups() {
    }

    public static final class Group {
        /** What the cleaner needs to scan files: storage. */
        public static final String[] REQUIRED = {
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
        };

        private Group() {
        }
    }
}
