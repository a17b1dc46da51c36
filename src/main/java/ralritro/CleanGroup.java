package ralritro;

import android.app.Activity;
import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/*
 * A group of junk items shown under one header of a clean list: the root that the items'
 * rootParent points at. state is the group's selection state as in JunkNode: 101 none selected,
 * 102 all, 103 some.
 */
public class CleanGroup extends AbstractItemList implements TreeNode, Parcelable {
    public int type;
    public int groupType;
    public int groupId;
    public int state = 101;
    public int viewType;
    public int kind;
    public int priority;
    public int iconType;
    public int groupState;
    public CharSequence title;
    public String groupName;
    public String key;
    public String tabKey;
    public String packageName;
    public long totalSize;
    public long size;
    public long sortKey;
    public long pinned;
    public boolean expanded;
    public boolean hasHeader;
    public boolean merged;
    public boolean selected;
    public boolean special;
    public boolean isDefault;
    public boolean fromCache;
    public boolean childrenCached;
    public List<JunkNode> items = new ArrayList<>();
    public List<JunkNode> children = new ArrayList<>();
    public List<JunkNode> detail = new ArrayList<>();
    public List<AppInfo> apps = new ArrayList<>();

    public CleanGroup() {
    }

    /* One empty group for each junk group type that has scan codes (JunkNode.getCodesForGroup). */
    public static List<CleanGroup> loadGroups(Context context) {
        List<CleanGroup> groups = new ArrayList<>();
        for (int t = 1001; t <= 1019; t++) {
            if (JunkNode.getCodesForGroup(t) != null) {
                CleanGroup group = new CleanGroup();
                group.type = t;
                group.groupType = t;
                group.groupId = t;
                groups.add(group);
            }
        }
        return groups;
    }

    public static List<CleanGroup> getGroups(Context context) {
        return loadGroups(context);
    }

    public static List<CleanGroup> buildGroups(Context context) {
        return loadGroups(context);
    }

    public List<JunkNode> getItems() {
        return items;
    }

    public void setItems(List<JunkNode> list) {
        items = list;
    }

    public List<JunkNode> getChildren() {
        return children;
    }

    /* The header's type in a sticky list is the group's type. */
    @Override
    public int getType() {
        return type;
    }

    @Override
    public boolean isExpanded() {
        return expanded;
    }

    @Override
    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public List<JunkNode> getFlatItems() {
        return items;
    }

    @Override
    public TreeNode getParent() {
        return null;
    }

    /* Recomputes the group's size and selection state from its items. */
    @Override
    public void release() {
        long total = 0L;
        int selectedCount = 0;
        for (JunkNode node : items) {
            total += node.size;
            if (node.getSelectState() == 102) {
                selectedCount++;
            }
        }
        totalSize = total;
        size = total;
        if (items.isEmpty() || selectedCount == 0) {
            state = 101;
        } else if (selectedCount < items.size()) {
            state = 103;
        } else {
            state = 102;
        }
    }

    public void refresh() {
        release();
    }

    public void refreshStatus() {
        release();
    }

    public void updateChildren() {
        release();
    }

    public void recalculateSize() {
        release();
    }

    public void updateSummary() {
        release();
    }

    public void load(Context context) {
        release();
    }

    public int getSelectState() {
        return state;
    }

    /* The selection state from the items; the size stays. */
    public void updateState() {
        int selectedCount = 0;
        for (JunkNode node : items) {
            if (node.getSelectState() == 102) {
                selectedCount++;
            }
        }
        if (items.isEmpty() || selectedCount == 0) {
            state = 101;
        } else if (selectedCount < items.size()) {
            state = 103;
        } else {
            state = 102;
        }
    }

    public boolean isSelected() {
        return state == 102 || state == 103;
    }

    /* Selects (102), clears (101) or, for -1, toggles every item; returns the change in selected bytes. */
    public long applySelection(int selection) {
        if (selection == -1) {
            selection = state == 101 ? 102 : 101;
        }
        long change = 0L;
        for (JunkNode node : items) {
            change += node.applySelection(selection);
        }
        release();
        return change;
    }

    public void selectAll() {
        applySelection(102);
    }

    public void deselectAll() {
        applySelection(101);
    }

    /* Each item flips between selected and not. */
    public void invertSelection() {
        for (JunkNode node : items) {
            node.applySelection(node.getSelectState() == 102 ? 101 : 102);
        }
        release();
    }

    /* Each item back to its default selection (its enabled flag). */
    public void resetSelection() {
        Context context = AppFacade.getContext();
        for (JunkNode node : items) {
            node.resetSelection(context);
        }
        release();
    }

    /* Sizes and states set up again from the items. */
    public void setupData() {
        for (JunkNode node : items) {
            node.release();
        }
        release();
    }

    /* A group of the same kind holding the selected items, for the clean run. */
    public CleanGroup buildDeletions(Activity activity) {
        CleanGroup group = copyHeader();
        for (JunkNode node : items) {
            if (node.getSelectState() != 101) {
                group.items.add(node);
            }
        }
        group.release();
        return group;
    }

    /* A group of the same kind holding the items that stay after the clean. */
    public CleanGroup copyRemaining(Activity activity) {
        CleanGroup group = copyHeader();
        for (JunkNode node : items) {
            if (node.getSelectState() != 102) {
                group.items.add(node);
            }
        }
        group.release();
        return group;
    }

    private CleanGroup copyHeader() {
        CleanGroup group = new CleanGroup();
        group.type = type;
        group.groupType = groupType;
        group.groupId = groupId;
        group.title = title;
        group.viewType = viewType;
        return group;
    }

    protected CleanGroup(Parcel in) {
        type = in.readInt();
        groupType = in.readInt();
        groupId = in.readInt();
        state = in.readInt();
        viewType = in.readInt();
        title = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(in);
        totalSize = in.readLong();
        size = in.readLong();
        expanded = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type);
        dest.writeInt(groupType);
        dest.writeInt(groupId);
        dest.writeInt(state);
        dest.writeInt(viewType);
        TextUtils.writeToParcel(title, dest, flags);
        dest.writeLong(totalSize);
        dest.writeLong(size);
        dest.writeByte((byte) (expanded ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CleanGroup> CREATOR = new Creator<CleanGroup>() {
        @Override
        public CleanGroup createFromParcel(Parcel in) {
            return new CleanGroup(in);
        }

        @Override
        public CleanGroup[] newArray(int size) {
            return new CleanGroup[size];
        }
    };
}
