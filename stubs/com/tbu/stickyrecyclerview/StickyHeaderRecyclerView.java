// Stands in for the maker's unpublished sticky-header RecyclerView module (com.tbu.stickyrecyclerview).
package com.tbu.stickyrecyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LayoutAnimationController;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import ralritro.AbstractItemList;
import ralritro.BaseViewHolder4;
import ralritro.BaseViewHolder6;
import ralritro.ListItem3;
import ralritro.StickyHeaderLayoutProvider;
import ralritro.StickyScrollListener;

/**
 * A list of groups: each group (an AbstractItemList) is a header row followed by the rows of its
 * items. The callback makes the row holders by type and fills the groups on a load; with sticky
 * headers on, the header of the group at the top stays pinned over the list until the next header
 * pushes it out.
 */
public class StickyHeaderRecyclerView extends FrameLayout {

    /** The list's hooks; a caller overrides one form of each. */
    public static abstract class vhfcru {
        public RecyclerView.ViewHolder brteqbvgw(Context context, ViewGroup parent, int viewType) {
            return onCreateViewHolder(context, parent, viewType);
        }

        public RecyclerView.ViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
            return createViewHolder(context, parent, viewType);
        }

        public RecyclerView.ViewHolder createViewHolder(Context context, ViewGroup parent, int viewType) {
            return null;
        }

        /** Fills the groups on a load. */
        public void brteqbvgw(List<AbstractItemList> list) {
            onLoadData(list);
        }

        public void onLoadData(List<AbstractItemList> list) {
            onLoadItems(list);
        }

        public void onLoadItems(List<AbstractItemList> list) {
            loadItems(list);
        }

        public void loadItems(List<AbstractItemList> list) {
            updateHeaders(list);
        }

        public void updateHeaders(List<AbstractItemList> list) {
        }
    }

    public static abstract class Callback extends vhfcru {
    }

    public static abstract class DataCallback extends vhfcru {
    }

    public RecyclerView.LayoutManager layoutManager;
    public final StickyHeaderLayoutProvider recyclerView;
    public final FrameLayout headerContainer;
    public vhfcru callback;
    public boolean useStickyHeader;
    /* Groups set by setItemList: shown instead of the callback's until the next load. */
    public List<AbstractItemList> itemList;
    public final List<AbstractItemList> groups = new ArrayList<>();
    /* For each row, the group it belongs to. */
    public final List<AbstractItemList> rowGroups = new ArrayList<>();
    public final SparseArray<RecyclerView.ViewHolder> headerHolders = new SparseArray<>();
    public AbstractItemList stickyGroup;

    public StickyHeaderRecyclerView(Context context) {
        this(context, null);
    }

    public StickyHeaderRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StickyHeaderRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        layoutManager = new StableLinearLayoutManager(context);
        recyclerView = new StickyHeaderLayoutProvider(this, context);
        recyclerView.setLayoutManager(layoutManager);
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        headerContainer = new FrameLayout(context);
        headerContainer.setVisibility(View.GONE);
        addView(headerContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        recyclerView.addOnScrollListener(new StickyScrollListener(this));
    }

    public CommonRecyclerView getRecyclerView() {
        return recyclerView;
    }

    public void setLayoutManager(RecyclerView.LayoutManager manager) {
        layoutManager = manager;
        recyclerView.setLayoutManager(manager);
    }

    public void setLayoutAnimationController(LayoutAnimationController controller) {
        recyclerView.setLayoutAnimation(controller);
    }

    public void setUseStickyHeader(boolean use) {
        useStickyHeader = use;
        updateStickyHeader(this);
    }

    public void setCallback(vhfcru callback) {
        this.callback = callback;
        recyclerView.setCallback(new CommonRecyclerView.pzvf() {
            @Override
            public RecyclerView.ViewHolder createViewHolder(Context context, ViewGroup parent, int viewType) {
                return StickyHeaderRecyclerView.this.callback.brteqbvgw(context, parent, viewType);
            }

            @Override
            public void loadData(List data) {
                flatten(data);
            }

            @Override
            void bindRow(RecyclerView.ViewHolder holder, Object item, int position) {
                bindRowHolder(holder, item, position);
            }
        });
    }

    /** Asks the callback for the groups again and shows them. */
    public void reload() {
        itemList = null;
        groups.clear();
        if (callback != null) {
            callback.brteqbvgw(groups);
        }
        show();
    }

    public void kmpiavlsn() {
        reload();
    }

    public void loadData() {
        reload();
    }

    public void loadItems() {
        reload();
    }

    public void reloadData() {
        reload();
    }

    /** Shows the groups set by setItemList again, or else loads them from the callback. */
    public void refresh() {
        if (itemList != null) {
            groups.clear();
            groups.addAll(itemList);
            show();
        } else {
            reload();
        }
    }

    public void refreshList() {
        refresh();
    }

    public void setItemList(List<? extends AbstractItemList> list) {
        itemList = new ArrayList<>(list);
        groups.clear();
        groups.addAll(itemList);
        show();
    }

    /** Rebuilds the rows from the same groups (their items may have changed). */
    public void notifyDataChanged() {
        show();
    }

    public void notifyChanged() {
        show();
    }

    public void notifyItemsChanged() {
        show();
    }

    /** Takes an entry out of its group (or a whole group) and shows the rest. */
    public void brteqbvgw(Object item) {
        if (!groups.remove(item)) {
            for (AbstractItemList group : groups) {
                List items = group.getItems();
                if (items != null && items.remove(item)) {
                    break;
                }
            }
        }
        if (itemList != null) {
            itemList.remove(item);
        }
        show();
    }

    public void scrollToItem(int position) {
        recyclerView.scrollToPosition(position);
    }

    public void show() {
        recyclerView.reload();
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                updateStickyHeader(StickyHeaderRecyclerView.this);
            }
        });
    }

    /* The rows: each shown group's header, then its items. */
    public void flatten(List rows) {
        rowGroups.clear();
        for (AbstractItemList group : groups) {
            if (group == null || !group.isVisible()) {
                continue;
            }
            rows.add(group);
            rowGroups.add(group);
            List items = group.getItems();
            if (items != null) {
                for (Object item : items) {
                    rows.add(item);
                    rowGroups.add(group);
                }
            }
        }
    }

    public void bindRowHolder(RecyclerView.ViewHolder holder, Object item, int position) {
        AbstractItemList group = position < rowGroups.size() ? rowGroups.get(position) : null;
        if (holder instanceof BaseViewHolder6 && item instanceof AbstractItemList) {
            ((BaseViewHolder6) holder).bindItem((AbstractItemList) item, position);
        } else if (holder instanceof BaseViewHolder4 && item instanceof ListItem3) {
            int index = group != null ? group.getItems().indexOf(item) : -1;
            ((BaseViewHolder4) holder).bind(group, (ListItem3) item, position, index);
        } else if (holder instanceof ralritro.BaseViewHolder3) {
            ((ralritro.BaseViewHolder3) holder).bind(item);
        }
    }

    /** Pins the header of the group at the top of the list, pushed up by the next header. */
    public static void updateStickyHeader(StickyHeaderRecyclerView view) {
        FrameLayout container = view.headerContainer;
        RecyclerView.LayoutManager manager = view.recyclerView.getLayoutManager();
        if (!view.useStickyHeader || view.callback == null || !(manager instanceof LinearLayoutManager)) {
            container.setVisibility(View.GONE);
            return;
        }
        int first = ((LinearLayoutManager) manager).findFirstVisibleItemPosition();
        List rows = view.recyclerView.getList();
        if (first < 0 || first >= rows.size() || first >= view.rowGroups.size()) {
            container.setVisibility(View.GONE);
            return;
        }
        AbstractItemList group = view.rowGroups.get(first);
        View firstView = manager.findViewByPosition(first);
        if (rows.get(first) == group && (firstView == null || firstView.getTop() >= 0)) {
            // The group's own header row is fully in view.
            container.setVisibility(View.GONE);
            return;
        }
        int type = group.getType();
        RecyclerView.ViewHolder holder = view.headerHolders.get(type);
        if (holder == null) {
            holder = view.callback.brteqbvgw(view.getContext(), container, type);
            if (holder == null) {
                container.setVisibility(View.GONE);
                return;
            }
            view.headerHolders.put(type, holder);
        }
        if (holder.itemView.getParent() != container) {
            container.removeAllViews();
            if (holder.itemView.getParent() != null) {
                ((ViewGroup) holder.itemView.getParent()).removeView(holder.itemView);
            }
            container.addView(holder.itemView);
        }
        view.bindRowHolder(holder, group, rows.indexOf(group));
        view.stickyGroup = group;
        container.setVisibility(View.VISIBLE);
        // The next group's header pushes the pinned one up as it reaches it.
        float offset = 0;
        int height = container.getHeight();
        for (int i = first + 1; i < rows.size() && i < view.rowGroups.size(); i++) {
            if (rows.get(i) instanceof AbstractItemList && rows.get(i) == view.rowGroups.get(i)) {
                View next = manager.findViewByPosition(i);
                if (next != null && height > 0 && next.getTop() < height) {
                    offset = next.getTop() - height;
                }
                break;
            }
        }
        container.setTranslationY(offset);
    }
}
