package ralritro;

import java.util.ArrayDeque;

/**
 * The segment behind LockFreeQueue (kotlinx's LockFreeTaskQueueCore): addLast answers 0 (added),
 * 1 (frozen: go on with next()) or 2 (closed). This one guards its elements with a lock and grows
 * in place, so it never freezes: next() is itself and removeFirstOrNull never gives REMOVE_FROZEN.
 */
public final class LockFreeQueueCore<E> {
    public static final Object REMOVE_FROZEN = new Object();
    public static final int ADD_SUCCESS = 0;
    public static final int ADD_FROZEN = 1;
    public static final int ADD_CLOSED = 2;

    public final boolean singleConsumer;
    private final ArrayDeque<E> elements;
    private boolean closed;

    public LockFreeQueueCore(int capacity, boolean singleConsumer) {
        this.elements = new ArrayDeque<>(capacity);
        this.singleConsumer = singleConsumer;
    }

    /** Closes the queue to further additions; always succeeds here. */
    public synchronized boolean close() {
        closed = true;
        return true;
    }

    public synchronized int addLast(E element) {
        if (closed) {
            return ADD_CLOSED;
        }
        elements.addLast(element);
        return ADD_SUCCESS;
    }

    /** The first element, or null when empty. */
    public synchronized Object removeFirstOrNull() {
        return elements.pollFirst();
    }

    public synchronized int size() {
        return elements.size();
    }

    public LockFreeQueueCore<E> next() {
        return this;
    }
}
