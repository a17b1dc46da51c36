/*
 * Feeds a list of PrioritizedItem objects to a RecyclerView. Each row is an ItemViewHolder17 built
 * around a new RecommendItemView, and row clicks go to the listener set through
 * setItemClickListener. A null list shows zero rows. Each item's getValue() becomes its view type,
 * but onCreateViewHolder builds the same holder for every type.
 */
package ralritro;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import dalvora.ToolGridView;

public class ToolAdapter extends RecyclerView.Adapter<ItemViewHolder17> {


    public Context context;
    public List<PrioritizedItem> items;
    public ToolGridView.OnItemClickListener itemClickListener;

    public ToolAdapter(Context context, List<PrioritizedItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder17 holder, int position) {
        if (items != null && items.size() >= position - 1) {
            PrioritizedItem item = items.get(position);
            // A null entry is skipped, so the holder keeps whatever it showed before.
            if (item != null) {
                holder.bind(item);
                // The listener field is read at click time, so a listener set after binding still
                // receives clicks from rows that are already bound.
                holder.view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (itemClickListener != null) {
                            itemClickListener.onItemClick(item);
                        }
                    }
                });
            }

        }
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        if (items != null && items.size() >= position - 1) {
            return items.get(position).getValue();
        }
        return 0;

    }

    @NonNull
    @Override
    public ItemViewHolder17 onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemViewHolder17(context, new RecommendItemView(context));
    }

    public void setItemClickListener(ToolGridView.OnItemClickListener listener) {
        this.itemClickListener = listener;
    }
}
