package ralritro;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.tbu.stickyrecyclerview.StickyHeaderRecyclerView;

public class ViewHolderFactory10 {

    public static View inflateItemView(Context context, ViewGroup viewGroup, int i) {
        View inflate;
        if (i == 2) {
            inflate = LayoutInflater.from(context).inflate(2131493406, viewGroup, false);
        } else if (i == 0) {
            inflate = LayoutInflater.from(context).inflate(2131493414, viewGroup, false);
        } else if (i != 1999) {
            if (i != 3000) {
                return null;
            }
            inflate = LayoutInflater.from(context).inflate(2131493186, viewGroup, false);
        } else {
            inflate = LayoutInflater.from(context).inflate(2131493413, viewGroup, false);
        }
        return inflate;
    }

    public static RecyclerView.ViewHolder createViewHolder(Context context, ViewGroup viewGroup, int i, ItemViewHolder16.ItemActionListener itemActionListener, VideoCardHolder.ItemActionListener advItemActionListener, StickyHeaderRecyclerView recyclerView) {
        RecyclerView.ViewHolder viewHolder;
        View itemView = inflateItemView(context, viewGroup, i);
        if (i == 2) {
            viewHolder = new ItemViewHolder16(context, itemView, itemActionListener, -1);
        } else if (i == 0) {
            viewHolder = new VideoCardHolder(context, itemView, advItemActionListener);
        } else if (i == 1999) {
            viewHolder = new CardViewHolder(context, itemView, advItemActionListener);
        } else {
            return null;
        }
        return viewHolder;
    }
}
