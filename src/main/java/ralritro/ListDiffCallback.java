package ralritro;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

public final class ListDiffCallback extends DiffUtil.Callback {
  public final List<ValueHolder2> oldItems;
  public final List<ValueHolder2> newItems;

  @Override
  public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
    ValueHolder2 oldItem = oldItems.get(oldItemPosition);
    ValueHolder2 newItem = newItems.get(newItemPosition);
    return ObjectUtils.isEqual(oldItem,newItem);
  }

  @Override
  public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
    ValueHolder2 oldItem = oldItems.get(oldItemPosition);
    ValueHolder2 newItem = newItems.get(newItemPosition);
    return newItem.accepts(oldItem);
  }

  @Override
  public Object getChangePayload(int oldItemPosition, int newItemPosition) {
    ValueHolder2 newItem = newItems.get(newItemPosition);
    if (newItem instanceof TimedKey) {
      TimedKey descriptor = (TimedKey) newItem;
      return descriptor.getCount();
    }
    return super.getChangePayload(oldItemPosition, newItemPosition);
  }

  @Override
  public int getNewListSize() {
    return newItems.size();
  }

  @Override
  public int getOldListSize() {
    return oldItems.size();
  }

  public ListDiffCallback(List<? extends ValueHolder2> oldItems, List<?extends ValueHolder2> newItems) {
    super();
    this.oldItems = (List<ValueHolder2>) oldItems;
    this.newItems = (List<ValueHolder2>) newItems;
  }
}
