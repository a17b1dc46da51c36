package ralritro;

/** The permission guide's item for recording audio. */
public final class RecordAudioPermission extends PermissionItem {

    public RecordAudioPermission(String permissionName) {
        super(permissionName);
    }

    @Override
    public CharSequence getTitle() {
        return AppContext.getContext().getString(R.string.permission_ui_record_audio);
    }
}
