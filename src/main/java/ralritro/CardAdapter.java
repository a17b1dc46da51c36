/*
 * Adapts a list of AsyncResult items to a RecyclerView. Each item's getType() becomes its row's
 * view type, and ItemViewHolderFactory builds the holder from that type plus the adapter-wide
 * viewType. onBindViewHolder then hands the item to holders that extend BaseViewHolder3.
 */
package ralritro;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.miletix.guard.StringFog;

import java.util.List;

public class CardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public List<AsyncResult> items;
    /**
     * Adapter-wide layout variant passed to the factory with every row type. It stays -1 until the
     * constructor sets it.
     */
    public int viewType = -1;

    public CardAdapter(Context context, List<AsyncResult> items, int viewType) {
        this.context = context;
        this.items = items;
        this.viewType = viewType;
    }

    static {
        StringFog.brteqbvgw("ZAZKRF1EKhFTDnhVUEAXAEQ=");
    }

    @Override
    public int getItemCount() {
        // A null list shows as an empty list instead of throwing.
        return items != null ? items.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        if (items != null && items.size() >= position - 1) {
            return items.get(position).getType();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (items != null && items.size() >= position - 1) {
            AsyncResult item = items.get(position);
            // Holders that don't extend BaseViewHolder3 are left unbound.
            if (holder instanceof BaseViewHolder3) {
                ((BaseViewHolder3) holder).bind(item);
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        try {
            return ItemViewHolderFactory.createViewHolder(context, parent, viewType, this.viewType);
        } catch (Exception e) {
            e.printStackTrace();
            // If the factory throws, a fixed layout is wrapped in CardViewHolder, whose bind does
            // nothing, so the row shows blank and the list doesn't crash.
            View view = LayoutInflater.from(parent.getContext()).inflate(2131493178, parent, false);
            return new CardViewHolder(view);
        }
    }

    public class CardViewHolder extends BaseViewHolder3 {
        public CardViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bind(Object data) {
        }
    }
}
