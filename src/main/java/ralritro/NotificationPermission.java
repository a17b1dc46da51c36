package ralritro;

import androidx.annotation.NonNull;

public final class NotificationPermission extends PermissionGuideBase {
    public NotificationPermission(@NonNull String desc) {
        super(desc);
    }

    @Override
    public final PermissionType getAction() {
        return PermissionType.NOTIFICATION;
    }

    @Override
    public final CharSequence getDescription() {
        return AppFacade.getContext().getString(StringResIds.permission_ui_notification);
    }

    @Override
    public final CharSequence getButtonText() {
        return AppFacade.getContext().getString(StringResIds.permission_ui_slide_open_permission, getDescription());
    }
}
