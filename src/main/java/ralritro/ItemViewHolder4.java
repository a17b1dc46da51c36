package ralritro;

import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ItemViewHolder4 extends RecyclerView.ViewHolder {

    public SparseArray<View> viewCache = new SparseArray<>();

    public ItemViewHolder4(View itemView) {
        super(itemView);
    }

    public <T extends View> T getView(int id) {
        View view = viewCache.get(id);
        if (view == null) {
            view = itemView.findViewById(id);
            viewCache.put(id, view);
        }
        return (T) view;
    }
}
