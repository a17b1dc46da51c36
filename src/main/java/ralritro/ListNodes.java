package ralritro;

/** Helpers for lock-free list nodes (kotlinx.coroutines' LockFreeLinkedList unwrap). */
public final class ListNodes {
    private ListNodes() {
    }

    /** The node behind a next pointer: the removed node's ref if it is a removed marker, else the node itself. */
    public static AbstractSubject unwrap(Object next) {
        if (next instanceof RemovedItem) {
            return ((RemovedItem) next).item;
        }
        return (AbstractSubject) next;
    }
}
