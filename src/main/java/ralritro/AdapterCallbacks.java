package ralritro;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Rows of the duplicate-group clean list (CleanupActivity): the group header (view type -1, the
 * header item's value) and one row per file, each holder with the page's listener.
 */
public class AdapterCallbacks implements ViewHolderFactory9 {
    public final ItemViewHolder13.Listener2 headerListener;
    public final ItemViewHolder11.Listener2 itemListener;

    public AdapterCallbacks(ItemViewHolder13.Listener2 headerListener, ItemViewHolder11.Listener2 itemListener) {
        this.headerListener = headerListener;
        this.itemListener = itemListener;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(Context context, ViewGroup parent, int type) {
        LayoutInflater inflater = LayoutInflater.from(context);
        if (type == -1) {
            View view = inflater.inflate(R.layout.item_cleanup_header, parent, false);
            return new ItemViewHolder13(context, view, headerListener);
        }
        View view = inflater.inflate(R.layout.item_cleanup_file, parent, false);
        return new ItemViewHolder11(context, view, itemListener);
    }
}
