package ralritro;

import androidx.annotation.NonNull;

public final class SystemManagerPermissionItem extends PermissionGuideBase {

    public SystemManagerPermissionItem(@NonNull String permission) {
        super(permission);
    }

    @Override
    public final PermissionType getAction() {
        return PermissionType.SYSTEM_MANAGER;
    }

    @Override
    public final CharSequence getDescription() {
        return ContextHolder.getContext().getString(StringResIds.permission_ui_location);
    }

    @Override
    public final String getBadge() {
        return ContextHolder.getContext().getString(StringResIds.permission_ui_system_manager);
    }

    @Override
    public final CharSequence getButtonText() {
        return ContextHolder.getContext().getString(StringResIds.permission_ui_background_tips, getBadge(), getDescription());
    }

}
