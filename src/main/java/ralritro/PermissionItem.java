package ralritro;

import androidx.annotation.NonNull;

public abstract class PermissionItem extends PermissionGuideBase {


    public PermissionItem(@NonNull String permissionName) {
        super(permissionName);
    }

    @Override
    public PermissionType getType() {
        return PermissionType.SYSTEM;
    }

    @Override
    public CharSequence getTitle() {
        return AppFacade.getContext().getString(StringResIds.permission_ui_system_manager);
    }

    @Override
    public CharSequence getDescription() {
        return getSummary();
    }

    @Override
    public CharSequence getSummary() {
        return AppFacade.getContext().getString(StringResIds.permission_ui_open_permission, getTitle(), getPermissionName());
    }

}
