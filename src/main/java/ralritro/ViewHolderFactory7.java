package ralritro;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.tbu.stickyrecyclerview.StickyHeaderRecyclerView;

public class ViewHolderFactory7 {
  public static View inflateLayout(Context context, ViewGroup parent, int viewType){
    View layout = null;
    switch(viewType){
      case 1999:
        layout = LayoutInflater.from(context).inflate(2131493407, parent, false);
        break;

      case 2:
        layout = LayoutInflater.from(context).inflate(R.layout.card_header_item_v2, parent, false);
        break;

      case 3000:
        layout = LayoutInflater.from(context).inflate(2131493186, parent, false);
        break;

      case 0:
        layout = LayoutInflater.from(context).inflate(R.layout.file_item_v2, parent, false);
        break;
    }

    return layout;
  }

  public static RecyclerView.ViewHolder createViewHolder(
          Context context, ViewGroup parent, int viewType,
          ItemViewHolder16.ItemActionListener itemActionListener,
          FileItemHolder2.ItemActionListener fileItemListener,
          int chkMode, StickyHeaderRecyclerView stickyHeaderRecyclerView
  ) {
    View layout = inflateLayout(context, parent, viewType);
    RecyclerView.ViewHolder holder = null;

    switch(viewType){
      case 1999:
        // The group row's tap opens (FileItemHolder2's onItemClick), its select button toggles (onItemMore).
        holder = new FileGroupHolder(context, layout, new ItemViewHolder3.ItemActionListener() {
          @Override
          public void onSelectChanged(JunkNode junkNode) {
            fileItemListener.onItemClick(junkNode);
          }

          @Override
          public void onItemClick(JunkNode junkNode) {
            fileItemListener.onItemMore(junkNode);
          }
        });
        break;

      case 2:
        ItemViewHolder16 itemViewHolder2 = new ItemViewHolder16(context, layout, itemActionListener, -1);
        itemViewHolder2.setGroupVisibility(View.VISIBLE);
        itemViewHolder2.selectMode(chkMode);
        holder = itemViewHolder2;
        break;

      case 3000:
        break;

      case 0:
        holder = new FileItemHolder2(context, layout, fileItemListener);
        break;
    }

    return holder;
  }
}
