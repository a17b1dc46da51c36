package ralritro;

import java.util.ArrayList;
import java.util.List;

/**
 * A result card of the home scan (e.g. blurry photos): its name, size, summary node and the junk
 * items in it. A ValueHolder2 row of the photo-clean result list (value = view type 3).
 */
public class SceneRecord extends ValueHolder2 {
    public String name;
    public long timestamp;
    public List<JunkNode> items = new ArrayList<>();
    /** The summary node of the card (its type, size and sub items). */
    public JunkNode item;

    public SceneRecord() {
        super(3);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /** The card's size in bytes (named timestamp by its callers). */
    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public List<JunkNode> getItems() {
        return items;
    }

    public void setItems(List<JunkNode> items) {
        this.items = items;
    }

    public void setItem(JunkNode item) {
        this.item = item;
    }
}
