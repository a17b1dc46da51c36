package ralritro;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.tbu.stickyrecyclerview.StickyHeaderRecyclerView;

/**
 * Rows of ItemListFragment: the group header (type 2, ItemViewHolder16 in the given mode) and the
 * file rows (EmptyViewHolder) of a media group, as ItemViewFactory4 / ViewHolderFactory10 do for theirs.
 */
public class ViewHolderFactory2 {

    public static RecyclerView.ViewHolder createViewHolder(Activity activity, ViewGroup parent, int viewType,
                                                           ItemViewHolder16.ItemActionListener groupListener,
                                                           ItemAdapter.ItemCallback itemListener, Object unused,
                                                           int mode, StickyHeaderRecyclerView recyclerView) {
        LayoutInflater inflater = LayoutInflater.from(activity);
        if (viewType == 2) {
            View view = inflater.inflate(2131493406, parent, false);
            return new ItemViewHolder16(activity, view, groupListener, mode);
        }
        View view = inflater.inflate(R.layout.item_media_row, parent, false);
        return new EmptyViewHolder(activity, view, itemListener, viewType);
    }
}
