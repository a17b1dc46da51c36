package ralritro;

import androidx.annotation.NonNull;

public final class BackgroundItem extends PermissionItem {
    public BackgroundItem(@NonNull String name) {
        super(name);
    }

    @Override
    public final CharSequence getDescription() {
        return AppContext.getContext().getString(StringResIds.permission_ui_contacts);
    }
}
