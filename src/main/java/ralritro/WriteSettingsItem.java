package ralritro;

import androidx.annotation.NonNull;

public final class WriteSettingsItem extends PermissionGuideBase {
    public WriteSettingsItem(@NonNull String scene) {
        super(scene);
    }

    @Override
    public final PermissionType getPermissionType() {
        return PermissionType.WRITE_SETTINGS;
    }

    @Override
    public final CharSequence getTitle() {
        return AppContext.getContext().getString(StringResIds.permission_ui_write_settings);
    }

    @Override
    public final CharSequence getDescription() {
        return AppContext.getContext().getString(StringResIds.permission_ui_click_open_permission, getTitle());
    }
}
