package ralritro;

/**
 * What an offered element is handed to (kotlinx's ReceiveOrClosed): a waiting receiver, or the
 * closed token of the channel.
 */
public interface ItemStore2<E> {
    /** The result of an offer that reached this node (kotlinx's offerResult). */
    Object getItem();

    /** Tries to resume this node with value; the resume token, or null when it can no longer take it. */
    BracketWrapper putItem(E value, AbstractSubject.RemoveOp otherOp);

    /** Finishes the resume that putItem started. */
    void removeItem(E value);
}
