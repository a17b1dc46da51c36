package ralritro;

import java.util.List;

/**
 * The app manager's group of installed apps (the header row of the apps tab); its items are the
 * {@link AppListItem} rows, one per app.
 */
public class AppCard extends AbstractItemList {
    public GroupViewHolder.OnGroupClickListener groupListener;

    @Override
    public int getType() {
        return 0;
    }

    @Override
    public List<AppListItem> getItems() {
        return items;
    }

    public List getApps() {
        return items;
    }
}
