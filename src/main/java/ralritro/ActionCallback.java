package ralritro;

/** Base type of the photo result list's action listeners (ListItemAdapter.ActionListener); the row holders keep it as their BindCallback. */
public interface ActionCallback extends BaseViewHolder2.BindCallback {
}
