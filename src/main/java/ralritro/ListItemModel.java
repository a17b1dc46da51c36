package ralritro;

import java.util.List;

/**
 * A group of rows in the app manager's first tab: its check state zIndex (101 none, 102 all,
 * 103 some of its rows checked), whether it is chosen and whether it can be clicked, and the
 * tab's group listener its header reports to.
 */
public class ListItemModel extends AbstractItemList {
    public int zIndex = 101;
    public boolean selected;
    public boolean clickable = true;
    public Object bindingHolder;

    @Override
    public int getType() {
        return 0;
    }

    @Override
    public List<ListItem> getItems() {
        return items;
    }
}
