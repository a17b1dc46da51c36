/*
 * List entry holding a named, timestamped result with one app and a list of apps; accepts treats
 * another entry as the same by comparing only name, timestamp and list size.
 */
package ralritro;

import java.util.List;

public final class ResultItem extends ListItem {
    public String name;
    public AppInfo item;
    public long timestamp;

    public List<? extends AppInfo> items;

    @Override
    public <T> boolean accepts(T item) {

        // Anything that is not a ResultItem, including null, is rejected.
        if (!(item instanceof ResultItem)) {
            return false;
        }

        ResultItem target = (ResultItem) item;
        // Only the list sizes are compared, not their contents, and item is ignored. Two entries
        // both named "a" with timestamp 10 and three apps each therefore match even when the apps
        // differ.
        if (!ClassUtils.isEqual(target.name, this.name)
                || target.timestamp != this.timestamp || !ClassUtils.isEqual(target.items == null ? null : target.items.size(), this.items == null ? null : this.items.size())) {
            return false;
        }

        return true;
    }

    public final void setName(String str) {
        name = str;
    }

    public final String getName() {
        return this.name;
    }

    public final AppInfo getItem() {
        return this.item;
    }

    public final long getTimestamp() {
        return this.timestamp;

    }

    /**
     * Unchecked cast that returns the stored list reference itself rather than a copy.
     */
    public final List<AppInfo> getItems() {
        List<AppInfo> list = (List<AppInfo>) this.items;
        return list;

    }

    public final void setTimestamp(long j) {
        this.timestamp = j;

    }

    public final void setItems(List<? extends AppInfo> list) {
        this.items = list;

    }

    public final void setItem(AppInfo ai) {
        this.item = ai;

    }

    public ResultItem() {
        super(5);
    }
}
