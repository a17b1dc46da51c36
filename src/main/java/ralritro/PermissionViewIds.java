package ralritro;

import com.miletix.guard.R;

/** View ids of the permission guide window (PermissionGuide). */
public final class PermissionViewIds {
    public static final int gv_guide_layout = R.id.gv_guide_layout;
    public static final int iv_close = R.id.iv_close;

    private PermissionViewIds() {
    }
}
