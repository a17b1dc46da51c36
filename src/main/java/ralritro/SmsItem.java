package ralritro;

import androidx.annotation.NonNull;

public final class SmsItem extends PermissionGuideBase {

    public SmsItem(@NonNull String str) {
        super(str);
    }

    @Override
    public final CharSequence getSlideOpenDescription() {
        return AppContext.getContext().getString(StringResIds.permission_ui_slide_open_permission, AppContext.getAppName2());
    }

    @Override
    public final CharSequence getDescription() {
        return AppContext.getContext().getString(StringResIds.permission_ui_notification_listen);
    }

    @Override
    public final PermissionType getType() {
        return PermissionType.NOTIFICATION_LISTENER;
    }
}
