package ralritro;

/** The permission guide's item for starting in the background (auto start). */
public final class AutostartItem extends PermissionItem {

    public AutostartItem(String permissionName) {
        super(permissionName);
    }

    @Override
    public CharSequence getTitle() {
        return AppContext.getContext().getString(R.string.permission_ui_background_tips);
    }
}
