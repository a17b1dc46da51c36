package ralritro;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.tbu.stickyrecyclerview.StickyHeaderRecyclerView;

public class ItemViewFactory4 {

    public static View inflateItemView(Context context, ViewGroup viewGroup, int viewType) {
        View view = null;
        switch (viewType) {
            case 0:
                view = LayoutInflater.from(context).inflate(2131493405, viewGroup, false);
                break;
            case 2:
                view = LayoutInflater.from(context).inflate(2131493406, viewGroup, false);
                break;
            case 1999:
                view = LayoutInflater.from(context).inflate(2131493404, viewGroup, false);
                break;
            case 3000:
                view =  LayoutInflater.from(context).inflate(2131493186, viewGroup, false);
                break;
        }
        return view;
    }

    public static RecyclerView.ViewHolder createViewHolder(Context context, ViewGroup viewGroup, int viewType,
                                                            ItemViewHolder16.ItemActionListener listener,
                                                            FileItemHolder2.ItemActionListener deleteCallback,
                                                            StickyHeaderRecyclerView stickyHeaderRecyclerView) {
        RecyclerView.ViewHolder viewHolder = null;
        View itemView = inflateItemView(context, viewGroup, viewType);
        switch (viewType) {
            case 0:
                viewHolder = new FileItemHolder2(context, itemView, deleteCallback);
                break;
            case 2:
                viewHolder = new ItemViewHolder16(context, itemView, listener, -1);
                break;
            case 1999:
                viewHolder = new FileItemHolder2(context, itemView, deleteCallback);
                break;
            case 3000:
                break;
        }
        return viewHolder;
    }
}
