package ralritro;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/** The check rows of the fast scan: holders come from the factory and show one Leveled item each. */
public class ScanProgressAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final List<Leveled> items;
    public final ViewHolderFactory4 factory;

    public ScanProgressAdapter(Context context, List<Leveled> items, ViewHolderFactory4 factory) {
        this.context = context;
        this.items = items;
        this.factory = factory;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return factory.createViewHolder(context, parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof BaseViewHolder2) {
            ((BaseViewHolder2) holder).bind(items.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
