package ralritro;

import com.miletix.guard.R;

/** Layout of the permission guide's collapsed button. */
public final class LayoutRes3 {
    public static final int permission_ui_open_view_layout = R.layout.permission_ui_open_view_layout;

    private LayoutRes3() {
    }
}
