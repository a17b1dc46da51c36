package ralritro;

import java.util.ArrayList;

/**
 * Receives the matches of an {@link ItemSearcher} search, on the search's background thread: the
 * file rows (primary), the app rows (secondary) or the group rows (tertiary) matching the query.
 */
public interface SearchResultListener {
    void onPrimaryItems(String query, ArrayList<AppInfo> items);

    void onSecondaryItems(String query, ArrayList<AppListItem> items);

    void onTertiaryItems(String query, ArrayList<ListItem> items);
}
