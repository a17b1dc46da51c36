package ralritro;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseItemAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<ListEntry2> items;

    public abstract RecyclerView.ViewHolder createItemViewHolder(Context context, ViewGroup viewGroup, int viewType);

    public BaseItemAdapter(Context context, List<ListEntry2> list) {
        this.context = context;
        items = new ArrayList<>();
        fillItems(list);
    }

    public void setItems(List<ListEntry2> list) {
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    public ListEntry2 getItem(int index) {
        if (items != null && index >= 0 && index < items.size()) {
            ListEntry2 entry = null;
            try {
                entry = items.get(index);
            } catch (Exception ignored) {
            }
            return entry;
        }
        return null;
    }

    @Override
    public int getItemCount() {
        if (items != null) {
            return items.size();
        }
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        if (items != null && position >= 0 && position < items.size()) {
            ListEntry2 entry = null;
            try {
                entry = items.get(position);
            } catch (Exception ignored) {
            }
            if (entry != null) {
                return entry.getType();
            }
        }
        return super.getItemViewType(position);
    }

    public void fillItems(List<ListEntry2> list) {
        items.clear();
        items.addAll(list);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder == null) {
            return;
        }
        ListEntry2 entry = getItem(position);
        if (entry != null) {
            BaseViewHolder3 viewHolder = (BaseViewHolder3) holder;
            viewHolder.bind(entry);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(context, parent, viewType);
    }
}
