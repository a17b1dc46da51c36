// Stand-in for com.scwang.smartrefresh.layout.SmartRefreshLayout (SmartRefreshLayout 1.x, not served):
// a container for a list that asks its listener to refresh (pull down) or to load more, and is told
// when that finished. The app calls it under the library's obfuscated names: brteqbvgw() autoRefresh,
// vhfcru() finishRefresh, kmpiavlsn() finishLoadMore. Its LayoutParams carry the two attributes the
// app's header views read. brteqbvgw(RefreshListener) / brteqbvgw(LoadMoreListener) set the listeners
// (setOnRefreshListener / setOnLoadMoreListener); a list inside the layout asks for more when
// scrolled to its end.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import ralritro.LoadMoreListener;
import ralritro.RefreshListener;
import ralritro.TransitionMode;

public class SmartRefreshLayout extends FrameLayout {

    private boolean refreshing;
    private boolean loading;
    private RefreshListener refreshListener;
    private LoadMoreListener loadMoreListener;

    public SmartRefreshLayout(Context context) {
        super(context);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** autoRefresh(): starts a refresh once the layout is on screen, as a pull down would. */
    public boolean brteqbvgw() {
        if (refreshing) {
            return false;
        }
        refreshing = true;
        post(() -> {
            if (refreshListener != null) {
                refreshListener.onRefresh();
            }
        });
        return true;
    }

    /** finishRefresh() */
    public SmartRefreshLayout vhfcru() {
        refreshing = false;
        return this;
    }

    /** finishLoadMore() */
    public SmartRefreshLayout kmpiavlsn() {
        loading = false;
        return this;
    }

    /** setOnRefreshListener() */
    public SmartRefreshLayout brteqbvgw(RefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    /** setOnLoadMoreListener() */
    public SmartRefreshLayout brteqbvgw(LoadMoreListener listener) {
        loadMoreListener = listener;
        return this;
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (child instanceof RecyclerView) {
            ((RecyclerView) child).addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    if (dy > 0 && !loading && loadMoreListener != null && !recyclerView.canScrollVertically(1)) {
                        loading = true;
                        loadMoreListener.onLoadMore();
                    }
                }
            });
        }
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    @Override
    public FrameLayout.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected FrameLayout.LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new LayoutParams(p);
    }

    public static class LayoutParams extends FrameLayout.LayoutParams {
        public int backgroundColor = 0;
        public TransitionMode spinnerStyle = null;

        public LayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }
    }
}
