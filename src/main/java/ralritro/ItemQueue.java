package ralritro;

/** First-in first-out queue of PoolEntry, linked through PoolEntry.next. */
public final class ItemQueue {
    public PoolEntry head;
    public PoolEntry tail;

    public synchronized void enqueue(PoolEntry entry) {
        if (entry == null) {
            throw new NullPointerException("null cannot be enqueued");
        }
        if (tail != null) {
            tail.next = entry;
            tail = entry;
        } else {
            head = tail = entry;
        }
    }

    public synchronized PoolEntry dequeue() {
        PoolEntry entry = head;
        if (head != null) {
            head = head.next;
            if (head == null) {
                tail = null;
            }
        }
        return entry;
    }
}
