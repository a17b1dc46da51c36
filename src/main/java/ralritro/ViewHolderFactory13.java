package ralritro;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/** Holders of a detail page's list (DetailActivity): the result-page cards of ItemViewHolderFactory, in the default style. */
public class ViewHolderFactory13 {
    public static RecyclerView.ViewHolder createViewHolder(Context context, ViewGroup parent, int viewType, String reportType) {
        return ItemViewHolderFactory.createViewHolder(context, parent, viewType, 0);
    }
}
