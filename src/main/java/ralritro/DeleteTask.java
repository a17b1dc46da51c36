package ralritro;

import java.util.concurrent.Callable;

/** Confirmed in the delete dialog: deletes the threat's file, drops its record, then its card leaves the page. */
public class DeleteTask implements Callable<Object> {
    public final ActivityBinder binder;
    public final MalwareCard card;

    public DeleteTask(ActivityBinder binder, MalwareCard card) {
        this.binder = binder;
        this.card = card;
    }

    @Override
    public Object call() {
        ClipboardGuard.removeItem(card.malwareInfo);
        binder.activity.runOnUiThread(() -> binder.activity.dismissItem(card));
        return null;
    }
}
