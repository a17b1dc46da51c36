package ralritro;

import java.util.List;

/**
 * A category row of the photo-clean result list (similar, duplicate, all photos ...): its name, the
 * files in it and their total size, and the scan node it was built from (JunkScanResultBuilder).
 * A ValueHolder2 row (value = view type 4, ListItemAdapter's group holder).
 */
public class ResultGroupItem extends ValueHolder2 {
    public String name;
    public long size;
    public List<JunkNode> items;
    public JunkNode node;

    public ResultGroupItem() {
        super(4);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public List<JunkNode> getItems() {
        return items;
    }

    public void setItems(List<JunkNode> items) {
        this.items = items;
    }

    public JunkNode getNode() {
        return node;
    }

    public void setNode(JunkNode node) {
        this.node = node;
    }

    /** The same category (by name) shows the same row. */
    @Override
    public <T> boolean accepts(T item) {
        return item instanceof ResultGroupItem && name != null && name.equals(((ResultGroupItem) item).name);
    }
}
