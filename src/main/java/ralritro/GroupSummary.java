package ralritro;

import java.util.List;

/** The summary of a result group: its items, how many of them count, and how many children it has. */
public class GroupSummary {
    public List subItems;
    public int childCount;
    public int count;

    public void setChildCount(int childCount) {
        this.childCount = childCount;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
