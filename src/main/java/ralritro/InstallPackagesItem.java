package ralritro;

/** The permission guide's item for installing apps. */
public final class InstallPackagesItem extends PermissionItem {

    public InstallPackagesItem(String permissionName) {
        super(permissionName);
    }

    @Override
    public CharSequence getTitle() {
        return AppContext.getContext().getString(R.string.permission_ui_allow);
    }
}
