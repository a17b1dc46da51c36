package ralritro;

/** The permission guide's item for file storage. */
public final class StorageItem extends PermissionItem {

    public StorageItem(String permissionName) {
        super(permissionName);
    }

    @Override
    public CharSequence getTitle() {
        return AppContext.getContext().getString(R.string.permission_ui_external_storage);
    }
}
