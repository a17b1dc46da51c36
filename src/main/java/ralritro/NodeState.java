package ralritro;

/*
 * A row of the WeChat voice export page: one voice message of the scan (callback, its JunkNode) under
 * its date group (parent), or one exported file (type 0). label is the playable file's path, owner
 * the file name shown, deadline the message time, count its length in seconds (0 = not known yet),
 * status its selection as in CleanGroup: 101 not selected, 102 selected.
 */
public class NodeState extends ListItem3 implements TreeNode {
    public final int type;
    public String label;
    public String owner;
    public long deadline;
    public long fileSize;
    public int count;
    public int status = 101;
    public boolean paused;
    public boolean enabled;
    public JunkNode callback;
    public ItemGroup parent;

    public NodeState(int type) {
        this.type = type;
    }

    @Override
    public int getType() {
        return type;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public TreeNode getParent() {
        return parent;
    }

    @Override
    public void release() {
    }

    /* Sets the selection (101/102; -1 flips it); returns the change in selected bytes. */
    public long toggleState(int selection) {
        if (selection == -1) {
            selection = status == 102 ? 101 : 102;
        }
        if (selection == status) {
            return 0L;
        }
        status = selection;
        return selection == 102 ? fileSize : -fileSize;
    }
}
