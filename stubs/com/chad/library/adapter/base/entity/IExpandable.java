// Stand-in for com.chad.library.adapter.base.entity.IExpandable (BaseRecyclerViewAdapterHelper 2.x,
// not served): a row with child rows that the adapter shows (expand) or hides (collapse).
package com.chad.library.adapter.base.entity;

import java.util.List;

public interface IExpandable<T> {
    boolean isExpanded();

    void setExpanded(boolean expanded);

    List<T> getSubItems();

    int getLevel();
}
