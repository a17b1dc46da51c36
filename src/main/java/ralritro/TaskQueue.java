package ralritro;

import java.util.ArrayDeque;

/** A first-in first-out queue (kotlinx's ArrayQueue) of the tasks an event loop runs itself. */
public class TaskQueue<T> {
    private final ArrayDeque<T> elements = new ArrayDeque<>();

    public final boolean isEmpty() {
        return elements.isEmpty();
    }

    public final void addLast(T element) {
        elements.addLast(element);
    }

    /** The first element, taken off the queue, or null when it is empty. */
    public final T removeFirstOrNull() {
        return elements.pollFirst();
    }
}
