package ralritro;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/* Cells of the app grid card (GridCardHolder): every entry of the card is a FileItemHolder. */
public class ViewHolderFactory11 {
    public static RecyclerView.ViewHolder createViewHolder(Context context, ViewGroup parent, int viewType,
                                                           SelectionHelper.ItemClickListener listener) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_view_holder_factory11, parent, false);
        return new FileItemHolder(context, view, listener);
    }
}
