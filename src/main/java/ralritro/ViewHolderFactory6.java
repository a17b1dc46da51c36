/*
 * Maps a list view type to an inflated item layout and its ViewHolder. Types 0, 1 and 2 share one
 * layout and CategoryViewHolder, while type 3 uses another layout with ItemHolder2.
 */
package ralritro;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class ViewHolderFactory6 {

    public static RecyclerView.ViewHolder createViewHolder(Context context, ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        // createItemView and the switch below must cover the same types. Any other viewType gives
        // a null view and a null holder.
        View itemView = createItemView(context, parent, viewType);
        switch (viewType) {
            case 0:
            case 1:
            case 2:
                viewHolder = new CategoryViewHolder(context, itemView);
                break;

            case 3:
                viewHolder = new ItemHolder2(context, itemView);
                break;
        }
        return viewHolder;
    }

    public static View createItemView(Context context, ViewGroup parent, int viewType) {
        View itemView = null;
        switch (viewType) {
            case 0:
            case 1:
            case 2:
                // attachToRoot is false, so RecyclerView attaches the view itself while parent
                // still supplies the layout params.
                itemView = LayoutInflater.from(context).inflate(2131493438, parent, false);
                break;

            case 3:
                itemView = LayoutInflater.from(context).inflate(2131493437, parent, false);
                break;
        }
        return itemView;
    }


}
