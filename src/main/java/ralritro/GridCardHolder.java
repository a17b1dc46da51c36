package ralritro;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tbu.stickyrecyclerview.CommonRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class GridCardHolder extends BaseViewHolder4 implements View.OnClickListener {
  public final SelectionHelper.ItemClickListener callback;
  public final List<AppInfo> items;
  public AppInfo selectedItem;
  public CommonRecyclerView recyclerView;

  public GridCardHolder(Context context,View itemView, final SelectionHelper.ItemClickListener callback) {
    super(context,itemView);
    this.items = new ArrayList<AppInfo>();
    this.callback = callback;
    if(itemView != null) {
      recyclerView = itemView.findViewById(R.id.rv_grid);
      GridLayoutManager layoutManager = new GridLayoutManager(context, 4);
      recyclerView.setLayoutManager(layoutManager);
      recyclerView.setCallback(new CommonRecyclerView.pzvf() {
        @Override
        public RecyclerView.ViewHolder brteqbvgw(Context context, ViewGroup parent, int viewType) {
          return ViewHolderFactory11.createViewHolder(context, parent, viewType,callback);
        }

        @Override
        public void brteqbvgw(List<ItemNode> items) {
          items.addAll(GridCardHolder.this.items);
        }
      });
    }
  }

  @Override
  public void bind(AbstractItemList target, ListItem3 item, int index, int flag) {
    if (target == null || item == null || !(item instanceof AppInfo))
      return;
    selectedItem = (AppInfo) item;
    items.clear();
    items.addAll((List) selectedItem.children);
    recyclerView.vhfcru();
  }

  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.iv_icon:
        if (selectedItem != null && callback != null) {
          callback.onItemClick(selectedItem);
        }
        break;
    }

  }
}
