/*
 * Base adapter for a two-level expandable list: view type 0 rows are ExpandableGroupItem groups
 * and view type 1 rows are ItemEntry children, each with a tappable check area. Subclasses draw
 * the row in bindItemView, and convert then wires expand/collapse and selection clicks. Selection
 * is tracked in childrenByParent, keyed by group timestamp, and in the running selectedSize and
 * selectedCount totals. After each check toggle, dispatchSelectionChanged reports those totals to
 * selectionListener.
 */
package com.miletix.guard.ui.cleaner.image.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.IExpandable;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import ralritro.ExpandableGroupItem;
import ralritro.IconProvider;
import ralritro.ItemEntry;
import ralritro.ProgressCallback;

public abstract class BaseFileCategoryListAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

		/**
		 * Create a BaseFileCategoryListAdapter
		 */
		protected BaseFileCategoryListAdapter() {
			super(null);
		}

		/**
		 * Holds the children currently counted as selected for each group timestamp. It must be
		 * assigned before any check click, since the toggle methods use it without a null check.
		 */
		public Map<Long, List<ralritro.ItemEntry>> childrenByParent;
		/**
		 * When true, expanding a group first collapses every other expanded group.
		 */
		public boolean singleExpandMode;

		public ralritro.ProgressCallback selectionListener;
		public long selectedSize;
		public int selectedCount;

		/**
		 * Populates the concrete item view; called from {@link #convert} before the shared bindings.
		 *
		 * @param holder holder of item view
		 * @param item   item entity
		 */
		public abstract void bindItemView(BaseViewHolder holder, MultiItemEntity item);

		@Override
		public void convert(BaseViewHolder holder, MultiItemEntity item) {
			bindItemView(holder, item);
			final int pos = holder.getAdapterPosition();
			switch (holder.getItemViewType()) {
				case 0: {
					final ralritro.ExpandableGroupItem group = (ralritro.ExpandableGroupItem) item;
					holder.setImageResource(2131297370, group.isExpanded() ?
							2131231321 :
							2131231318);

					final ImageView checkIcon = holder.getView(2131297041);
					refreshCheckIcon(group, checkIcon);

					holder.itemView.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							// Reads the position again at click time, because rows shift as groups
							// expand and collapse.
							int pos = holder.getAdapterPosition();
							if (group.isExpanded()) {
								collapse(pos, false, true);
							} else {
								if (singleExpandMode) {
									MultiItemEntity itemInFocus = getData().get(pos);
									if (!(itemInFocus instanceof IExpandable)) {
										return;
									}
									// collapse all other expanded group items in single expand mode
									int headerLayoutCount = getHeaderLayoutCount();
									for (int index = headerLayoutCount; index < getData().size(); index++) {
										MultiItemEntity entity = getData().get(index);
										if (entity instanceof IExpandable) {
											IExpandable expandable = (IExpandable) entity;
											if (expandable.isExpanded()) {
												collapse(index);
											}
										}
									}
									// Collapsing groups above shifts the focused group, so its
									// index is looked up again rather than reusing pos.
									expand(getData().indexOf(itemInFocus) + getHeaderLayoutCount());
								} else {
									expand(pos);
								}
							}
						}
					});

					holder.setOnClickListener(2131297241, new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							// The group's own state flips first, so toggleGroupSelection reads the
							// new state and cascades it to the children.
							toggleItemSelection(group);
							refreshCheckIcon(group, checkIcon);
							toggleGroupSelection(group, holder.getAdapterPosition());
							dispatchSelectionChanged();
						}
					});
					break;
				}
				case 1: {
					final ralritro.ItemEntry child = (ralritro.ItemEntry) item;
					child.setLayoutRes(holder.getAdapterPosition());

					final ImageView checkIcon = holder.getView(2131297185);
					refreshCheckIcon(child, checkIcon);

					holder.addOnClickListener(2131297300);
					holder.setOnClickListener(2131297241, new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							toggleItemSelection(child);
							refreshCheckIcon(child, checkIcon);
							toggleChildSelection(child);
							dispatchSelectionChanged();
						}
					});
					break;
				}
			}
		}

		public final void dispatchSelectionChanged() {
			if (null != selectionListener) {
				selectionListener.onProgress(selectedSize, selectedCount);
			}
		}

		public final void addSelection(long bytes, int count) {
			selectedSize += bytes;
			selectedCount += count;
			// Resets both totals to zero if either goes negative. For example, removing 300 bytes
			// when 200 are recorded clears size and count.
			if (selectedSize < 0 || selectedCount < 0) {
				selectedSize = 0;
				selectedCount = 0;
			}
		}

		public final void toggleGroupSelection(ralritro.ExpandableGroupItem group, int pos) {
			// After the flip, state 101 clears the group: the cached children are set to 101 and
			// subtracted, so children of 10, 20 and 30 bytes lower the totals by 60 and 3. Any
			// other state sets every child to 102 and caches a copy of the list.
			if (group.getCount() == 101) {
				List<ralritro.ItemEntry> children = childrenByParent.get(group.timestamp);
				if (null != children && !children.isEmpty()) {
					childrenByParent.remove(group.timestamp);
					int count = children.size();
					int size = 0;
					for (ralritro.ItemEntry child : children) {
						child.getItemRes(101);
						size += child.node.size;
						child.node.selectState = 101;
					}
					addSelection(-size, -count);
					notifyItemRangeChanged(pos + 1, group.getSubItems().size());
				}
			} else {
				List<ralritro.ItemEntry> children = group.getSubItems();
				int count = children.size();
				int size = 0;
				for (ralritro.ItemEntry child : children) {
					child.getItemRes(102);
					size += child.node.size;
					child.node.selectState = 102;
				}
				addSelection(size, count);
				List<ralritro.ItemEntry> cache = new ArrayList<>(children);
				childrenByParent.put(group.timestamp, cache);
				notifyItemRangeChanged(pos + 1, group.getSubItems().size());
			}
		}

		public final void toggleChildSelection(ralritro.ItemEntry child) {
			// The child's state has already been flipped by toggleItemSelection, so 102 here means
			// it was just added.
			int pos = getParentPosition(child);
			MultiItemEntity parent = getItem(pos);
			if (parent instanceof ralritro.ExpandableGroupItem) {
				ralritro.ExpandableGroupItem group = (ralritro.ExpandableGroupItem) parent;
				List<ralritro.ItemEntry> children = childrenByParent.get(group.timestamp);
				if (null == children) {
					children = new ArrayList<>();
					childrenByParent.put(group.timestamp, children);
				}
				if (child.getCount() == 102) {
					children.add(child);
					child.node.selectState = 102;
					addSelection(child.node.size, 1);
				} else {
					children.remove(child);
					child.node.selectState = 101;
					addSelection(-child.node.size, -1);
				}
				// The group state is derived from the cached children: none gives 101, all gives
				// 102, some gives 103. For example, 2 of 5 gives 103.
				if (children.isEmpty()) {
					group.getItemRes(101);
				} else {
					if (children.size() == group.getSubItems().size()) {
						group.getItemRes(102);
					} else {
						group.getItemRes(103);
					}
				}
				notifyItemChanged(pos);
			}
		}

		public final void toggleItemSelection(ralritro.IconProvider item) {
			// States 102 and 103 both go to 101, and any other state goes to 102.
			if (item.getCount() == 102) {
				item.getItemRes(101);
			} else if (item.getCount() == 103) {
				item.getItemRes(101);
			} else {
				item.getItemRes(102);
			}
		}

		/**
		 * States 102 and 103 use fixed icons; every other state uses the item's own getIconRes.
		 */
		public final void refreshCheckIcon(ralritro.IconProvider item, ImageView checkIcon) {
			if (item.getCount() == 102) {
				checkIcon.setImageResource(2131231087);
			} else if (item.getCount() == 103) {
				checkIcon.setImageResource(2131231090);
			} else {
				checkIcon.setImageResource(item.getIconRes());
			}
		}
	}
