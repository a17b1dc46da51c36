package ralritro;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class ItemViewFactory2 {

    /**
     * 创建item的View
     */
    public static View createItemView(Context context, ViewGroup parent, int viewType) {
        switch (viewType) {
            case 0:
                return LayoutInflater.from(context).inflate(2131493572, parent, false);
            case 1:
                return LayoutInflater.from(context).inflate(2131493576, parent, false);
            case 2:
                return LayoutInflater.from(context).inflate(2131493574, parent, false);
            case 3:
                return LayoutInflater.from(context).inflate(2131493573, parent, false);
            case 4: {
                return LayoutInflater.from(context).inflate(2131493575, parent, false);
            }
        }
        return null;
    }

    /**
     * 创建ViewHolder
     */
    public static RecyclerView.ViewHolder createViewHolder(Context context, ViewGroup parent, int viewType, ItemViewHolder10.ItemListener listener, ItemListener.GroupItemListener groupListener) {
        View itemView = createItemView(context, parent, viewType);
        RecyclerView.ViewHolder viewHolder = null;
        switch (viewType) {
            case 0:
                viewHolder = new ItemListener(context, itemView, groupListener);
                break;
            case 1: {
                viewHolder = new AdItemViewHolder(context, itemView, groupListener);
                break;
            }
            case 2:
                viewHolder = new ItemViewHolder10(context, itemView, listener);
                break;
            case 3:
                viewHolder = new ItemViewHolder9(context, itemView);
                break;
            case 4:
                viewHolder = new ItemViewHolder9(context, itemView);
                break;

        }

        return viewHolder;
    }

}
