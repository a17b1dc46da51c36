package ralritro;

/** The permission guide's item for the battery (power manager) settings. */
public final class BatteryItem extends PermissionItem {

    public BatteryItem(String permissionName) {
        super(permissionName);
    }

    @Override
    public CharSequence getTitle() {
        return AppContext.getContext().getString(R.string.permission_ui_power_manager);
    }
}
