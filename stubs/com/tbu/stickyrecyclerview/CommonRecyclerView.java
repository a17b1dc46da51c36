// Stands in for the maker's unpublished sticky-header RecyclerView module (com.tbu.stickyrecyclerview).
package com.tbu.stickyrecyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import ralritro.BaseViewHolder3;
import ralritro.ItemNode;
import ralritro.ListEntry2;
import ralritro.Typed2;

/**
 * A RecyclerView over a list of typed entries: the callback makes the row holders (by the entry's
 * type) and fills the list on each reload; rows that are BaseViewHolder3 are bound with their entry.
 */
public class CommonRecyclerView extends RecyclerView {

    /** The list's hooks; a caller overrides one form of each. */
    public static abstract class pzvf {
        public RecyclerView.ViewHolder brteqbvgw(Context context, ViewGroup parent, int viewType) {
            return onCreateViewHolder(context, parent, viewType);
        }

        public RecyclerView.ViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
            return createViewHolder(context, parent, viewType);
        }

        public RecyclerView.ViewHolder createViewHolder(Context context, ViewGroup parent, int viewType) {
            return null;
        }

        /** Fills the list on a reload. */
        public void brteqbvgw(List<ItemNode> items) {
            onLoadItems((List) items);
        }

        public void onLoadItems(List<Typed2> list) {
            loadData((List) list);
        }

        public void loadData(List<ListEntry2> data) {
        }

        /** The list now holds count entries. */
        public void onDataLoaded(int count) {
        }

        public void onItemRemoved(ListEntry2 e) {
        }

        void bindRow(RecyclerView.ViewHolder holder, Object item, int position) {
            if (holder instanceof BaseViewHolder3) {
                ((BaseViewHolder3) holder).bind(item);
            }
        }
    }

    public static abstract class Callback extends pzvf {
    }

    public final List<ListEntry2> list = new ArrayList<>();
    public pzvf callback;
    public final Adapter adapter = new Adapter() {
        @Override
        public int getItemViewType(int position) {
            return typeOf(list.get(position));
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return callback.brteqbvgw(parent.getContext(), parent, viewType);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            callback.bindRow(holder, list.get(position), position);
        }

        @Override
        public int getItemCount() {
            return list.size();
        }
    };

    public CommonRecyclerView(Context context) {
        super(context);
    }

    public CommonRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CommonRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    static int typeOf(Object entry) {
        if (entry instanceof Typed2) {
            return ((Typed2) entry).getType();
        }
        return 0;
    }

    /** The layout manager used when none was set before the first load. */
    public RecyclerView.LayoutManager createLayoutManager(Context context) {
        return new LinearLayoutManager(context);
    }

    public void setCallback(pzvf callback) {
        this.callback = callback;
        if (getLayoutManager() == null) {
            setLayoutManager(createLayoutManager(getContext()));
        }
        if (getAdapter() != adapter) {
            setAdapter(adapter);
        }
    }

    /** Empties the list and asks the callback for the entries again. */
    public void reload() {
        if (callback == null) {
            return;
        }
        list.clear();
        callback.brteqbvgw((List) list);
        adapter.notifyDataSetChanged();
        callback.onDataLoaded(list.size());
    }

    public void vhfcru() {
        reload();
    }

    public List<ListEntry2> getList() {
        return list;
    }

    public List<ListEntry2> getItemList() {
        return list;
    }

    public <T> T getItem(int position) {
        if (position < 0 || position >= list.size()) {
            return null;
        }
        return (T) list.get(position);
    }

    public int getCurrentListSize() {
        return list.size();
    }

    public void clearList() {
        list.clear();
        adapter.notifyDataSetChanged();
    }

    /** Takes the entry at position out of the list (the caller notifies the adapter). */
    public void removeAt(int position) {
        if (position < 0 || position >= list.size()) {
            return;
        }
        ListEntry2 e = list.remove(position);
        if (callback != null) {
            callback.onItemRemoved(e);
        }
    }

    public void removeItem(Object item) {
        int position = list.indexOf(item);
        if (position >= 0) {
            removeAt(position);
        }
    }

    public void updateList() {
        adapter.notifyDataSetChanged();
    }

    public void updateCount() {
        if (callback != null) {
            callback.onDataLoaded(list.size());
        }
    }

    public void recycle() {
        setAdapter(null);
        list.clear();
        callback = null;
    }
}
