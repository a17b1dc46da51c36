package ralritro;

import com.miletix.guard.R;

/** Colour of the highlighted text in permission items. */
public final class PermissionColorIds {
    public static final int permission_ui_2C66DA = R.color.permission_ui_2C66DA;

    private PermissionColorIds() {
    }
}
