/*
 * Runs as a Callable that rebuilds an AntivirusResultActivity's pendingItems from its allItems,
 * stores the resulting count in the static sessionCounter and asks the activity to redraw.
 */
package ralritro;

import com.ralrobex.av.AntivirusResultActivity;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public class AntivirusResultLoader implements Callable {
    public final AntivirusResultActivity activity;

    public AntivirusResultLoader(AntivirusResultActivity activity) {
        this.activity = activity;
    }

    /**
     * Rebuilds pendingItems from a snapshot of allItems, then publishes the count and requests a
     * redraw.
     */
    @Override
    public Object call() throws Exception {
        this.activity.pendingItems.clear();
        // Iterating a copy means changes to allItems during the loop do not affect this pass.
        ArrayList itemsList = new ArrayList<>();
        itemsList.addAll(this.activity.allItems);

        for (int i = 0; i < itemsList.size(); i++) {
            RowItem item = (RowItem) itemsList.get(i);
            if (item != null) {
                int dataType = item.getType();
                // Type 1 rows are added once each because of the contains check, types 2 and 3 are
                // appended even if repeated, and nulls and other types are dropped. For example,
                // [card A, card A, type-2 X, null, type-5 Y] gives [A, X] and a count of 2.
                switch (dataType) {
                    case 1:
                        MalwareCard card = (MalwareCard) item;
                        if (!this.activity.pendingItems.contains(card)) {
                            this.activity.pendingItems.add(card);
                        }
                        break;
                    case 2:
                        this.activity.pendingItems.add(item);
                        break;
                    case 3:
                        this.activity.pendingItems.add(item);
                        break;
                }
            }
        }

        // Holds the size after filtering, which is 0 when allItems is empty.
        AntivirusResultActivity.sessionCounter = this.activity.pendingItems.size();
        this.activity.requestRefresh();
        return null;
    }
}
