package ralritro;

/** The permission guide's item for the call log. */
public final class CallLogPermission extends PermissionItem {

    public CallLogPermission(String permissionName) {
        super(permissionName);
    }

    @Override
    public CharSequence getTitle() {
        return AppContext.getContext().getString(R.string.permission_ui_call_log);
    }
}
