package ralritro;

import dalvora.VoiceRecoveryActivity;

/*
 * A date header of the WeChat voice export page with its voice messages (items, NodeState rows).
 * state: 101 none selected, 102 all, 103 some; timestamp is the group's total bytes (the page sorts
 * by it for "largest"); enabled = the group is open.
 */
public class ItemGroup extends AbstractItemList implements TreeNode {
    public final int type;
    public String label;
    public int state = 101;
    public long timestamp;
    public boolean enabled;

    public ItemGroup(int type) {
        this.type = type;
    }

    @Override
    public int getType() {
        return type;
    }

    public boolean isChecked() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public boolean isExpanded() {
        return enabled;
    }

    @Override
    public TreeNode getParent() {
        return null;
    }

    /* Recomputes the selection state from the items. */
    @Override
    public void release() {
        int selected = 0;
        for (Object item : items) {
            if (((NodeState) item).status == 102) {
                selected++;
            }
        }
        state = selected == 0 ? 101 : (selected == items.size() ? 102 : 103);
    }

    /* Selects (102), clears (101) or, for -1, flips every item; returns the change in selected bytes. */
    public long computeTotal(int selection) {
        if (selection == -1) {
            selection = state == 101 ? 102 : 101;
        }
        long change = 0L;
        for (Object item : items) {
            change += ((NodeState) item).toggleState(selection);
        }
        release();
        return change;
    }

    /* Back to nothing selected and closed (after the page re-sorts). */
    public void reset(VoiceRecoveryActivity activity) {
        computeTotal(101);
        enabled = false;
    }
}
