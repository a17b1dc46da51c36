package ralritro;

/**
 * A node in a channel's queue on the sending side (kotlinx's Send): what a receiver takes from the
 * queue. The channel's closed token (ClosedChannel) is one.
 */
public abstract class ClosedNode extends AbstractSubject {
    /** What the receiver gets from this node (kotlinx's pollResult). */
    public abstract Object getReceiveResult();

    /** Tries to resume the sender; the resume token, or null when it is too late. */
    public abstract BracketWrapper tryRemove(AbstractSubject.RemoveOp otherOp);

    /** Finishes the resume that tryRemove started. */
    public abstract void finishRemove();

    /** The sender was taken off the queue but could not be resumed (kotlinx's undeliveredElement). */
    public void undoRemove() {
    }
}
