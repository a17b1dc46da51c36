/*
 * Expandable list entry whose children are ExpandableChild items; it reports item type 1, level 1
 * and a fixed icon resource.
 */
package ralritro;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ExpandableItemNode extends AbstractExpandableItem<ExpandableChild>
        implements MultiItemEntity, IconProvider {

    /**
     * Returned by getCount; it starts at 101 and each getItemRes call overwrites it, e.g. after
     * getItemRes(5) getCount returns 5.
     */
    public int viewType = 101;

    @Override
    public int getItemType() {
        return 1;
    }

    @Override
    public int getLevel() {
        return 1;
    }

    @Override
    public int getCount() {
        return viewType;
    }

    @Override
    public int getIconRes() {
        return 2131231091;
    }

    @Override
    public int getItemRes(int i) {
        this.viewType = i;
        return viewType;
    }
}
