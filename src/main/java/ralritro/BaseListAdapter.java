package ralritro;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class BaseListAdapter<T> extends RecyclerView.Adapter<ItemViewHolder4> {
  public final List<T> items = new ArrayList<>();
  public LayoutInflater inflater = ResourceHelper.getInflater();

  public abstract int getLayoutId(int viewType);

  public abstract void bindItem(ItemViewHolder4 holder, int position);

  public void bindPartialItem(ItemViewHolder4 holder, int position, List<Object> payloads) {}

  public List<T> getItems() {
    return items;
  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  @Override
  public void onBindViewHolder(ItemViewHolder4 holder, int position, List<Object> payloads) {
    if (payloads.isEmpty()) {
      bindItem(holder, position);
    } else {
      bindPartialItem(holder, position, payloads);
    }
  }

  @Override
  public ItemViewHolder4 onCreateViewHolder(ViewGroup parent, int viewType) {
    final View view = inflater.inflate(getLayoutId(viewType), null);
    return new ItemViewHolder4(view);
  }

  @Override
  public void onBindViewHolder(ItemViewHolder4 holder, int position) {
    bindItem(holder, position);
  }

  public void setItems(Collection<T> items) {
    this.items.clear();
    this.items.addAll(items);
    notifyDataSetChanged();
  }
}
