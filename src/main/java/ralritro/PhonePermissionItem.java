package ralritro;

/** The permission guide's item for reading the phone state. */
public final class PhonePermissionItem extends PermissionItem {

    public PhonePermissionItem(String permissionName) {
        super(permissionName);
    }

    @Override
    public CharSequence getTitle() {
        return AppContext.getContext().getString(R.string.permission_ui_read_phone);
    }
}
