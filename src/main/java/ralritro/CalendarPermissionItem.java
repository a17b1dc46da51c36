package ralritro;

import androidx.annotation.NonNull;

public final class CalendarPermissionItem extends PermissionItem {

    public CalendarPermissionItem(@NonNull String packageName) {
        super(packageName);
    }

    @Override
    public final CharSequence getTitle() {
        return AppContext.getContext().getString(R.string.permission_ui_calender);
    }
}
