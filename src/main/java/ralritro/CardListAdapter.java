package ralritro;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class CardListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<ValueProvider2> items;
    public final ViewHolderFactory9 factory;
    public Context context;

    public CardListAdapter(Context context, List<ValueProvider2> items, @NonNull ViewHolderFactory9 factory) {
      this.context=context;
      this.factory = factory;
      this.items = new ArrayList<>();
      this.setItems(items);
    }

    public void setItems(List<ValueProvider2> items) {
        this.items.clear();
        this.items.addAll(items);
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        return items != null && items.size() >= position - 1
                ? items.get(position).getValue()
                : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (items != null && items.size() >= position - 1) {
            ValueProvider2 item = items.get(position);
            if (item != null) {
                BaseViewHolder2 baseViewHolder2 = (BaseViewHolder2) holder;
                baseViewHolder2.setListener(new BaseViewHolder2.BindCallback() {
                });
                baseViewHolder2.bind(item);
            }
        }
    }

    @Override
    public @NonNull RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return factory.createViewHolder(context, parent, viewType);
    }

    public void remove(int position) {
        if (items != null && position <= items.size() - 1 && position >= 0) {
            items.remove(position);
            notifyItemRemoved(position);
        }
    }

    public void update(ValueProvider2 data, int position) {
        items.set(position,data);
    }

    public void insert(ValueProvider2 data, int position){
       items.add(position,data);
       notifyItemInserted(position);
    }

}
