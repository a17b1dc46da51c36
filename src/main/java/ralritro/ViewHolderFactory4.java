package ralritro;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Builds RecyclerView holders for a view type; the context is passed in alongside parent.
 */
public interface ViewHolderFactory4 {
    /**
     * Creates a new ViewHolder
     * @param parent ViewGroup that will contain the ViewHolder
     * @param viewType view type of the item
     * @return The created ViewHolder
     */
    RecyclerView.ViewHolder createViewHolder(Context context, ViewGroup parent, int viewType);
}
