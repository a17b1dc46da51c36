/*
 * A top-level expandable list entry (level 0, item type 0) holding ExpandableItemNode children, an
 * id and a title. getItemRes stores the span size it is given and returns it, and getCount later
 * reports that stored value, which is 101 until getItemRes is first called.
 */
package ralritro;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ExpandableNode extends AbstractExpandableItem<ExpandableItemNode> implements MultiItemEntity, IconProvider {
    public long id;
    public String title;
    public int spanSize = 101;

    @Override
    public int getLevel() {
        return 0;
    }

    @Override
    public int getIconRes() {
        return 2131231091;
    }

    @Override
    public int getItemType() {
        return 0;
    }

    public ExpandableNode(long id, String title) {
        this.id = id;
        this.title = title;
    }

    @Override
    public int getItemRes(int spanSize) {
        this.spanSize = spanSize;
        return this.spanSize;
    }

    @Override
    public int getCount() {
        return spanSize;
    }
}
