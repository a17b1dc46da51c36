/*
 * Wraps a ConcurrentLinkedQueue so items can be appended from any thread, and prints its contents
 * for logging.
 */
package ralritro;

import java.util.Iterator;
import java.util.concurrent.ConcurrentLinkedQueue;

public final class ItemCheckQueue<T> {
    public ConcurrentLinkedQueue<T> items;

    public ItemCheckQueue() {
        this.items = new ConcurrentLinkedQueue<>();
    }

    public final void enqueue(T item) {
        this.items.offer(item);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        Iterator<T> it = this.items.iterator();
        while (it.hasNext()) {
            // No element can be null, because ConcurrentLinkedQueue.offer rejects null; each
            // item's text is followed by ";".
            sb.append(((Object) it.next()).toString());
            sb.append(";");
        }
        return "ItemCheckQueue{list=" + sb.toString() + "}";
    }
}
