package ralritro;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/** Adapter over typed rows (DragSelectRecyclerView): the subclass makes the holders; rows bind through BaseViewHolder6.bindItem when the holder is one. */
public abstract class ItemListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    /** The caller's own list (not a copy): rows it adds or removes show after its notify call. */
    public List<Typed2> items;

    public ItemListAdapter(Context context, List<Typed2> items) {
        this.context = context;
        this.items = items != null ? items : new ArrayList<>();
    }

    public abstract RecyclerView.ViewHolder createItemHolder(Context context, ViewGroup viewGroup, int viewType);

    public Typed2 getItem(int position) {
        return position >= 0 && position < items.size() ? items.get(position) : null;
    }

    public void replaceItems(List<Typed2> newItems) {
        items = newItems != null ? newItems : new ArrayList<>();
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createItemHolder(context, parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Typed2 item = getItem(position);
        if (holder instanceof BaseViewHolder6 && item instanceof AbstractItemList) {
            ((BaseViewHolder6) holder).bindItem((AbstractItemList) item, position);
        }
    }

    @Override
    public int getItemViewType(int position) {
        Typed2 item = getItem(position);
        return item == null ? 0 : item.getType();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
