package ralritro;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A category header of the one-step clean list (JunkCleanActivity4): its group type, check state
 * (101 unchecked, 102 checked, 103 partly), the scan group behind it and its child rows.
 */
public class GroupEntry extends AbstractExpandableItem<ItemEntry> implements MultiItemEntity {
    public final int type;
    public int state = 101;
    public CleanGroup group;

    public GroupEntry(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public CleanGroup getGroup() {
        return group;
    }

    public void setGroup(CleanGroup group) {
        this.group = group;
    }

    /** Size of the scan group behind this header. */
    public long getSize() {
        return group == null ? 0L : group.size;
    }

    /** Sum of the sizes of the child rows. */
    public long getChildSize() {
        long total = 0L;
        if (getSubItems() != null) {
            for (ItemEntry entry : getSubItems()) {
                if (entry != null && entry.node != null) {
                    total += entry.node.size;
                }
            }
        }
        return total;
    }

    public void recalculateSize() {
        if (group != null) {
            group.recalculateSize();
        }
    }

    @Override
    public int getItemType() {
        return R.layout.item_zenne_lia;
    }

    @Override
    public int getLevel() {
        return 0;
    }
}
