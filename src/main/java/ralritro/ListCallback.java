/*
 * Callback that receives the loaded list of CleanEntry items in one call.
 */
package ralritro;

import java.util.List;

public interface ListCallback {
    void onListLoaded(List<CleanEntry> items);
}
