/*
 * Adapter item that wraps an AppInfo node, with item type 1 and a fixed icon resource.
 */
package ralritro;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ItemEntry implements MultiItemEntity, IconProvider {
    public int level = 0x65;

    public AppInfo node;

    public ItemEntry(AppInfo node) {
        this.node = node;
    }

    @Override
    public int getCount() {
        return level;
    }

    /**
     * Stores the value in level and, when node is non-null, copies it into node.selectState, then
     * returns the same value; getCount reads it back from level.
     */
    @Override
    public int getItemRes(int layoutRes) {
        this.level = layoutRes;
        if (node != null) {
            node.selectState = layoutRes;
        }
        return layoutRes;
    }

    public void setLayoutRes(int layoutRes) {

    }

    @Override
    public int getItemType() {
        return 1;
    }

    @Override
    public int getIconRes() {
        return 2131231089;
    }

}
