package ralritro;

import com.miletix.guard.R;

/** String ids of the traffic list and the download helper. */
public final class AppStrings {
    public static final int no_write_external_storage_permission = R.string.no_write_external_storage_permission;
    public static final int other_app = R.string.other_app;
    public static final int system_service = R.string.system_service;

    private AppStrings() {
    }
}
