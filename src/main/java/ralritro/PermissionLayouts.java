package ralritro;

import com.miletix.guard.R;

/** Layout of the permission guide window (PermissionGuide). */
public final class PermissionLayouts {
    public static final int permission_ui_window_permission_anim = R.layout.permission_ui_window_permission_anim;

    private PermissionLayouts() {
    }
}
