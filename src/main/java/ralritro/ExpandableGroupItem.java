package ralritro;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A group row (item type 0) of the file category lists, holding its file rows (ItemEntry). timestamp
 * keys the group's checked children in the adapter. The check state works as in ExpandableNode:
 * getItemRes stores it (101 none, 102 all, 103 some) and getCount returns it.
 */
public class ExpandableGroupItem extends AbstractExpandableItem<ItemEntry> implements MultiItemEntity, IconProvider {
    public long timestamp;
    public int checkState = 101;

    public ExpandableGroupItem(long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public int getLevel() {
        return 0;
    }

    @Override
    public int getItemType() {
        return 0;
    }

    @Override
    public int getIconRes() {
        return 2131231091;
    }

    @Override
    public int getItemRes(int state) {
        this.checkState = state;
        return this.checkState;
    }

    @Override
    public int getCount() {
        return checkState;
    }
}
