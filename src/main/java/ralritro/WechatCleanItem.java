package ralritro;

/**
 * A row of the WeChat clean page: what it cleans (type 0 = junk files, 1 = the second kind of
 * scanned files, 2 = the remaining cache), its icon, name, description, size, whether it is
 * chosen, and the scan node whose files it deletes.
 */
public class WechatCleanItem {
    public final int type;
    public final int icon;
    public final String name;
    public final String desc;
    public final long size;
    public boolean checked;
    public final JunkNode node;

    public WechatCleanItem(int type, int icon, String name, String desc, long size, boolean checked, JunkNode node) {
        this.type = type;
        this.icon = icon;
        this.name = name;
        this.desc = desc;
        this.size = size;
        this.checked = checked;
        this.node = node;
    }

    public int getType() {
        return type;
    }

    public int getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }

    public long getSize() {
        return size;
    }

    public long getSizeBytes() {
        return size;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public JunkNode getNode() {
        return node;
    }
}
