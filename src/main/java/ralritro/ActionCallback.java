package ralritro;

/** Base type of the photo result list's action listeners (ListItemAdapter.ActionListener). */
public interface ActionCallback {
}
