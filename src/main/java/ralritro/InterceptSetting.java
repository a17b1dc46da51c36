package ralritro;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/** A row of the pop-up interception settings: its list view type, title and action type. */
public class InterceptSetting implements MultiItemEntity {
    public final int itemType;
    public final String title;
    public final int type;

    public InterceptSetting(int itemType, String title, int type) {
        this.itemType = itemType;
        this.title = title;
        this.type = type;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public String getTitle() {
        return title;
    }

    /** 0 opens the interception permission, 1 the permission guide, 2 feedback. */
    public int getType() {
        return type;
    }
}
