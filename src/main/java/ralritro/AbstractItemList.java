package ralritro;

import java.util.ArrayList;
import java.util.List;

/* A header entry of a sticky list: its type, its child entries, and whether it is shown and expanded. */
public abstract class AbstractItemList implements ListEntry2 {
    public boolean expanded;
    public List items = new ArrayList();

    public abstract int getType();

    public boolean isVisible() {
        return true;
    }

    public List getChildren() {
        return items;
    }

    public List getItems() {
        return items;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }
}
