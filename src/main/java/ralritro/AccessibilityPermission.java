package ralritro;

import androidx.annotation.NonNull;

/**
 * <p>描述：辅助功能权限引导对象</p>
 *
 */

public final class AccessibilityPermission extends PermissionGuideBase {

    public AccessibilityPermission(@NonNull String descriptionText) {
        super(descriptionText);
    }

    @Override
    public final PermissionType getAction() {
        return PermissionType.ACCESSIBILITY;
    }

    @Override
    public final CharSequence getDescription() {
        return AppFacade.getContext().getString(StringResIds.permission_ui_accessibility);
    }

    @Override
    public final CharSequence getButtonText() {
        return AppFacade.getContext().getString(StringResIds.permission_ui_click_open_permission, getDescription());
    }

}
