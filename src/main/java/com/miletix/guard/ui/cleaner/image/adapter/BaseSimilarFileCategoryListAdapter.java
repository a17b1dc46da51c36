/*
 * Drives a three-level expandable list of groups, subgroups and child entries with check-box
 * selection, and keeps running totals of selected size and count. convert binds each row by view
 * type 0, 1 or 2 after the subclass's bindContent, then wires the click handlers. A group check
 * click goes through toggleItem, refreshCheckIcon and selectGroupChildren. A child check click
 * goes through toggleItem, refreshCheckIcon and toggleChild, which also recomputes the group's
 * state. Both paths update groupChildren, which holds each group's selected children keyed by
 * group id, adjust the totals through addSelection, and then report them via
 * notifySelectionChanged.
 */
package com.miletix.guard.ui.cleaner.image.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.IExpandable;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.miletix.guard.R;
import com.miletix.guard.StringFog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ralritro.DensityUtils;
import ralritro.ExpandableChild;
import ralritro.ExpandableItemNode;
import ralritro.ExpandableNode;
import ralritro.IconProvider;
import ralritro.ProgressCallback;

public abstract class BaseSimilarFileCategoryListAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    public long selectedSize; // 选中的垃圾大小
    public int selectedCount; // 选中的垃圾数量
    public Map<Long, List<ExpandableChild>> groupChildren = new HashMap<>(); // 存储组ID与其选中子项列表的映射
    /**
     * Receives onProgress(selectedSize, selectedCount) after each check toggle; it may stay null,
     * in which case nothing is reported.
     */
    public ProgressCallback selectionListener;
    /**
     * When true, expanding a group first collapses every other expanded group, so that at most one
     * stays open.
     */
    public boolean editMode = false;

    static {
        StringFog.brteqbvgw("ZQpUWF1RESNfD1xwVVETEVMR");
    }

    public long getSelectedSize() {
        return selectedSize;
    }

    public void setSelectionListener(ProgressCallback listener) {
        selectionListener = listener;
    }

    /**
     * Called at the end of each toggle handler, so the listener sees totals that addSelection has
     * already adjusted.
     */
    public final void notifySelectionChanged() {
        if (selectionListener != null) {
            selectionListener.onProgress(selectedSize, selectedCount);
        }
    }

    /**
     * Replaces the whole map; selectedSize and selectedCount are not recomputed here, so callers
     * set them to match through the setters.
     */
    public void setGroupChildren(Map<Long, List<ExpandableChild>> groupChildren) {
        this.groupChildren = groupChildren;
    }

    public void setSelectedSize(long selectedSize) {
        this.selectedSize = selectedSize;
    }

    public int getSelectedCount() {
        return selectedCount;
    }

    public void setSelectedCount(int selectedCount) {
        this.selectedCount = selectedCount;
    }

    /**
     * View type 0 is the group row, 1 the subgroup row and 2 the child row; convert and
     * bindContent switch on these same numbers.
     */
    public BaseSimilarFileCategoryListAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(0, R.layout.item_layout_expandable_group);
        addItemType(1, R.layout.item_layout_expandable_subgroup);
        addItemType(2, R.layout.item_layout_expandable_data);
    }

    /**
     * Removes each given child from the first group list that contains it, and subtracts one plus
     * its config.endTime from the totals. Items that are not ExpandableChild, or are not found in
     * any list, leave the totals unchanged. No rows are notified and the totals are not clamped
     * here.
     */
    public void removeSelectedItems(List<MultiItemEntity> selectedItems) {
        if (selectedItems == null || selectedItems.isEmpty() || groupChildren.isEmpty()) {
            return;
        }

        for (MultiItemEntity item : selectedItems) {
            ExpandableChild child = null;
            if (item instanceof ExpandableChild) {
                child = (ExpandableChild) item;
            }
            if (child == null) {
                continue;
            }
            for (List<ExpandableChild> children : groupChildren.values()) {
                if (children.contains(child)) {
                    children.remove(child);
                    selectedCount--;
                    selectedSize -= child.config.endTime;
                    // break stops after the first matching list, so each occurrence in
                    // selectedItems is subtracted at most once.
                    break;
                }
            }
        }
    }

    @Override
    public void convert(BaseViewHolder holder, MultiItemEntity item) {
        // The subclass binds first, so the selection and layout code below wins on any view both
        // of them set.
        bindContent(holder, item);

        int position = holder.getAdapterPosition();
        switch (holder.getItemViewType()) {
            case 0:
                //父节点
                ExpandableNode node = (ExpandableNode) item;
                holder.setImageResource(R.id.expand_icon, node.isExpanded() ? R.drawable.ic_collapse_all : R.drawable.ic_expand_all);

                final ImageView checkIcon = holder.getView(2131297041);
                refreshCheckIcon(node, checkIcon);//更新选中状态
                // 设置点击事件
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read at click time rather than at bind time, because
                        // expanding or collapsing other groups shifts this row.
                        int position = holder.getAdapterPosition();
                        if (node.isExpanded()) {
                            //如果当前组展开收起
                            collapse(position, false, true);
                        } else {
                            //如果当前组未展开
                            //查看编辑模式
                            if (editMode) {
                                MultiItemEntity itemEntity = getData().get(position);
                                if (!(itemEntity instanceof IExpandable)) {
                                    return;
                                }
                                IExpandable toExpand = (IExpandable) itemEntity;
                                // 收起其他正在展开的分组
                                for (int i = getHeaderLayoutCount(); i < getData().size(); i++) {
                                    MultiItemEntity entity = getData().get(i);
                                    if (entity instanceof IExpandable && ((IExpandable) entity).isExpanded()) {
                                        collapse(i);
                                    }
                                }
                                // Adds the header count to the data index; for example, one header
                                // and data index 4 gives expand(5).
                                expand(getData().indexOf(toExpand) + getHeaderLayoutCount());
                            } else {
                                //如果当前组未展开，展开当前组
                                expand(position);
                            }
                        }
                    }
                });

                // Group check click: toggleItem sets the new group state, the icon is redrawn,
                // then selectGroupChildren applies that state to the group's children and the
                // totals are reported.
                holder.setOnClickListener(R.id.iv_select_state, v -> {
                    toggleItem(node);
                    refreshCheckIcon(node, checkIcon);
                    selectGroupChildren(node, holder.getAdapterPosition());
                    notifySelectionChanged();
                });
                break;
            case 1:
                ExpandableItemNode expandableSubItemNode = (ExpandableItemNode) item;
                //尾部虚线控制
                ExpandableNode parentGroup = getParentGroup(expandableSubItemNode);
                // Only the first subgroup of a group shows the head dash: subItemPosition 0 keeps
                // it visible, and 1 or more hides it.
                int subItemPosition = parentGroup.getSubItemPosition(expandableSubItemNode);
                if (subItemPosition == 0) {
                    holder.setGone(R.id.big_photo_head_dash, false);
                } else {
                    holder.setGone(R.id.big_photo_head_dash, true);
                }
                break;
            case 2:
                final ExpandableChild child = (ExpandableChild) item;
                ExpandableNode group = getGroupOf(child);
                ExpandableItemNode subGroup = getParentSubGroup(child);
                // 检查是否是组的最后一个子项
                View dividerView = holder.getView(R.id.divider);
                ViewGroup.LayoutParams layoutParams2 = dividerView.getLayoutParams();
                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) layoutParams2;
                // Only the last child of the group's last subgroup gets a 24dp bottom margin, and
                // every other child gets 3dp. For example, in a group with 2 subgroups of 3
                // children each, only subgroup index 1, child index 2 gets 24dp.
                if (group.getSubItemPosition(subGroup) == group.getSubItems().size() - 1 && subGroup.getSubItemPosition(child) == subGroup.getSubItems().size() - 1) {
                    layoutParams.bottomMargin = DensityUtils.dpToPx(mContext, 24.0f);
                } else {
                    layoutParams.bottomMargin = DensityUtils.dpToPx(mContext, 3.0f);
                }
                dividerView.setLayoutParams(layoutParams);

                // Stores the current adapter position on the child each time the row is bound.
                child.setPosition(holder.getAdapterPosition()); // 更新位置参数

                if (child.hideDash) {
                    holder.setGone(R.id.big_photo_dash, true);
                } else {
                    holder.setGone(R.id.big_photo_dash, false);
                }

                final ImageView ivCheckBox = holder.getView(2131297185);
                refreshCheckIcon(child, ivCheckBox);//更新选中状态

                // Registers the divider so that clicks on it reach the adapter's item-child click
                // listener.
                holder.addOnClickListener(R.id.divider);
                holder.setOnClickListener(R.id.iv_select_state, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Same sequence as the group handler, except that toggleChild updates only
                        // this child's membership and then its group's state.
                        toggleItem(child);
                        refreshCheckIcon(child, ivCheckBox);
                        toggleChild(child);
                        notifySelectionChanged();
                    }
                });
                break;
            default:
                break;
        }
    }

    /**
     * Subclasses fill the row's content views here; convert calls it first, for every view type.
     */
    public abstract void bindContent(BaseViewHolder holder, MultiItemEntity item);

    /**
     * Looks up the row at the parent position and returns it only when it is a group, otherwise
     * null.
     */
    public ExpandableNode getParentGroup(MultiItemEntity expandableSubItemNode) {
        int parentPosition = getParentPosition(expandableSubItemNode);
        MultiItemEntity item = getItem(parentPosition);
        if (item instanceof ExpandableNode) {
            return (ExpandableNode) item;
        }
        return null;
    }

    public ExpandableItemNode getParentSubGroup(MultiItemEntity dataNode) {
        int parentPosition = getParentPosition(dataNode);
        MultiItemEntity item = getItem(parentPosition);
        if (item instanceof ExpandableItemNode) {
            return (ExpandableItemNode) item;
        }
        return null;
    }

    // 获取子项所在的分组
    public ExpandableNode getGroupOf(MultiItemEntity child) {
        // Walks up two levels: from the child to its subgroup, then from that subgroup to its
        // group.
        ExpandableItemNode subGroup = getParentSubGroup(child);
        return getParentGroup(subGroup);
    }

    //item操作

    public final void addSelection(long capacity, int count) {
        // Callers pass negative deltas to deselect. If either total drops below zero, both reset
        // to zero; for example, size 100 and count 1 plus (-150, -1) gives a size of -50, so both
        // become 0.
        selectedSize += capacity;
        selectedCount += count;
        if (selectedSize < 0 || selectedCount < 0) {
            selectedSize = 0;
            selectedCount = 0;
        }
    }

    /**
     * Chooses the value passed to getItemRes from what getCount returns. 102 (drawn checked) and
     * 103 (drawn indeterminate) both lead to 101, and anything else leads to 102, so an
     * indeterminate row turns unchecked rather than checked.
     */
    public final void toggleItem(IconProvider iconProvider) {
        // 检查当前选中状态
        if (iconProvider.getCount() == 102) {
            // 如果所有子项都被选中，则取消全选
            iconProvider.getItemRes(101);
        } else if (iconProvider.getCount() == 103) {
            iconProvider.getItemRes(101);
        } else {
            // 如果没有所有子项都被选中，则全选
            iconProvider.getItemRes(102);
        }
    }

    /**
     * Any value other than 102 or 103 falls back to the provider's own icon from getIconRes.
     */
    public final void refreshCheckIcon(IconProvider iconProvider, ImageView checkIcon) {
        // 更新全选按钮状态
        int state = iconProvider.getCount();
        if (state == 102) {
            checkIcon.setImageResource(R.drawable.ic_checked);
        } else if (state == 103) {
            checkIcon.setImageResource(R.drawable.ic_check_indeterminate);
        } else {
            checkIcon.setImageResource(iconProvider.getIconRes());
        }
    }

    /**
     * Reads the group state that toggleItem has just set. 101 clears the group's selected
     * children, and any other value selects every child of every subgroup. position is the group's
     * adapter position, and the rows after it are refreshed.
     */
    public final void selectGroupChildren(ExpandableNode node, int position) {
        int state = node.getCount();
        if (state == 101) {
            // 全不选逻辑：取消所有子级数据的选中状态
            List<ExpandableChild> children = groupChildren.get((long) node.id);
            if (children == null || children.isEmpty()) {
                return;
            }

            // The group's entry is removed, so a fully cleared group has no list in the map.
            groupChildren.remove((long) node.id);

            int totalSize = 0;
            // Only children in the group's list are cleared and counted, so the totals fall by
            // what that list held.
            int totalCount = children.size();
            for (ExpandableChild child : children) {
                // 记录取消选中的大小和数量
                child.getItemRes(101);
                totalSize += child.config.endTime;
                child.config.enabled = false;
            }
            addSelection(-totalSize, -totalCount);
            List<ExpandableItemNode> subItems = node.getSubItems();
            // The refreshed range counts the subgroup rows plus all their children; for example, 2
            // subgroups with 3 and 4 children give 9 rows starting at position + 1.
            int itemCount = subItems.size();
            for (ExpandableItemNode subItem : subItems) {
                itemCount += subItem.getSubItems().size();
            }
            notifyItemRangeChanged(position + 1, itemCount);
        } else {
            // 全选逻辑：选中所有子级数据
            List<ExpandableItemNode> subItems = node.getSubItems();
            List<ExpandableChild> newChildren = new ArrayList<>();

            int totalSize = 0;
            int totalCount = 0;
            for (ExpandableItemNode subItem : subItems) {
                List<ExpandableChild> children = subItem.getSubItems();
                for (ExpandableChild child : children) {
                    // 记录选中的大小和数量
                    child.getItemRes(102);
                    child.config.enabled = true;
                    totalSize += child.config.endTime;
                    totalCount++;
                }
                newChildren.addAll(children);
            }
            addSelection(totalSize, totalCount);
            // The new list replaces any earlier list stored under this group id.
            groupChildren.put((long) node.id, newChildren);

            int itemCount = subItems.size();
            for (ExpandableItemNode subItem : subItems) {
                itemCount += subItem.getSubItems().size();
            }
            notifyItemRangeChanged(position + 1, itemCount);
        }
    }

    /**
     * Applies the child's state after toggleItem: 102 adds the child to its group's list and to
     * the totals, and any other value removes and subtracts it. The list size is then compared
     * with the group's total child count to set the group to 101 for none, 102 for all or 103 for
     * some. Only the group row is refreshed.
     */
    public final void toggleChild(ExpandableChild child) {
        ExpandableItemNode parentSubGroup = getParentSubGroup(child);
        // The subgroup's parent position is the group row, which is the row refreshed at the end.
        int groupPosition = getParentPosition(parentSubGroup);
        ExpandableNode group = getGroupOf(child);
        if (group == null) {
            return; // 检查 group 是否为 null
        }
        List<ExpandableChild> children = groupChildren.get((long) group.id);
        // A group without a list gets an empty one registered, so later toggles and
        // selectGroupChildren work on the same list.
        if (children == null) {
            children = new ArrayList<>();
            groupChildren.put((long) group.id, children);
        }

        int state = child.getCount();
        if (state == 102) {
            children.add(child);
            child.config.enabled = true;
            addSelection(child.config.endTime, 1);
        } else {
            children.remove(child);
            child.config.enabled = false;
            addSelection(-child.config.endTime, -1);
        }
        int size = 0;
        for (ExpandableItemNode expandableItemNode : group.getSubItems()) {
            size += expandableItemNode.getSubItems().size();
        }
        if (children.isEmpty()) {
            //全部不选中
            group.getItemRes(101);
        } else if (children.size() == size) {
            group.getItemRes(102);
        } else {
            group.getItemRes(103);
        }
        notifyItemChanged(groupPosition);
    }

    /**
     * Returns the live map, so changes made by the caller affect later toggles and totals.
     */
    public Map<Long, List<ExpandableChild>> getGroupChildren() {
        return groupChildren;
    }

    /**
     * Expects the child's state to be set already, because toggleChild reads it; the child's icon
     * is not redrawn here.
     */
    public void onChildToggled(ExpandableChild child) {
        toggleChild(child);
        notifySelectionChanged();
    }
}
