package ralritro;

/** The permission guide's item for the camera. */
public final class CameraItem extends PermissionItem {

    public CameraItem(String permissionName) {
        super(permissionName);
    }

    @Override
    public CharSequence getTitle() {
        return AppContext.getContext().getString(R.string.permission_ui_camera);
    }
}
