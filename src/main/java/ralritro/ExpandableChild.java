package ralritro;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A photo row (level 2) of the similar-photo list: its hashed photo, whether its dash line is
 * hidden, its adapter position and its check state (101 none, 102 checked).
 */
public class ExpandableChild implements MultiItemEntity, IconProvider {
    public AdConfig config;
    public boolean hideDash;
    public int position;
    public int viewType = 101;

    @Override
    public int getItemType() {
        return 2;
    }

    @Override
    public int getCount() {
        return viewType;
    }

    @Override
    public int getIconRes() {
        return 2131231091;
    }

    /** Sets the check state and returns it, as ExpandableItemNode does. */
    @Override
    public int getItemRes(int i) {
        this.viewType = i;
        return viewType;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
