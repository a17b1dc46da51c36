package ralritro;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class ViewHolderFactory14 {
    public static View inflateItemView(Context context, ViewGroup parent, int viewType) {
        switch (viewType) {
            case 0:
                return LayoutInflater.from(context).inflate(R.layout.item_content, parent, false);
            case 2:
                return LayoutInflater.from(context).inflate(R.layout.item_title, parent, false);
            default:
                return null;
        }
    }

    public static RecyclerView.ViewHolder createViewHolder(Context context, ViewGroup parent,
                                                           int viewType, GroupViewHolder.ItemListener gListener,
                                                           ContentItemHolder.ItemClickListener iListener) {
        View view = inflateItemView(context, parent, viewType);
        switch (viewType) {
            case 0:
                return new ContentItemHolder(context, view, iListener);
            case 2:
                return new GroupViewHolder(context, view, gListener);
            default:
                return null;
        }
    }
}
