package ralritro;

/** The permission guide's item for phone calls. */
public final class CallLogItem extends PermissionItem {

    public CallLogItem(String permissionName) {
        super(permissionName);
    }

    @Override
    public CharSequence getTitle() {
        return AppContext.getContext().getString(R.string.permission_ui_call_phone);
    }
}
