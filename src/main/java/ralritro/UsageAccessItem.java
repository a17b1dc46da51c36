package ralritro;

import android.content.Context;

import androidx.annotation.NonNull;

public final class UsageAccessItem extends PermissionGuideBase {

    public UsageAccessItem(@NonNull String str) {
        super(str);
    }

    @Override
    public final PermissionType getPermissionState() {
        PermissionState model = NotifyPermissionKey.findPermission(name);
        if (model instanceof PermissionRequester) {
            PermissionRequester usageAccessModel = (PermissionRequester) model;
            if (usageAccessModel.status == IntentTarget.DIRECT) {
                return PermissionType.ONE_CLICK;
            }
        }
        return PermissionType.MANUAL;
    }

    @Override
    public final CharSequence getTitle() {
        Context context = AppFacade.getContext();
        return context.getString(getPermissionState() == PermissionType.MANUAL ? StringResIds.permission_ui_external_storage : StringResIds.permission_ui_storage_allow);
    }

    @Override
    public final String getManagerName() {
        return AppFacade.getContext().getString(StringResIds.permission_ui_system_manager);
    }

    @Override
    public final CharSequence getDescription() {
        return getPermissionState() == PermissionType.MANUAL ? AppFacade.getContext().getString(StringResIds.permission_ui_open_permission, getManagerName(), getTitle()) : AppFacade.getContext().getString(StringResIds.permission_ui_click_button_open, getTitle());
    }
}
