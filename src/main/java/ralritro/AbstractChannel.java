package ralritro;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;

/**
 * The sending side of a channel and its queue (kotlinx's AbstractSendChannel): a lock-free list of
 * waiting receivers (BaseObserver) or senders (ClosedNode), ended by the ClosedChannel token once
 * the channel is closed.
 */
public abstract class AbstractChannel<E> {
    public final UnaryFunction<E, Unit> onUndeliveredElement;
    private final ListHeadNode queue = new ListHeadNode();

    @SuppressWarnings("unchecked")
    public AbstractChannel(UnaryFunction<? super E, Unit> onUndeliveredElement) {
        this.onUndeliveredElement = (UnaryFunction<E, Unit>) onUndeliveredElement;
    }

    public final ListHeadNode getQueue() {
        return queue;
    }

    /** Hands element to a waiting receiver: offerSuccess, offerFailed (none waits) or the closed token. */
    public Object offerValue(E element) {
        while (true) {
            ItemStore2<E> receive = dequeue();
            if (receive == null) {
                return QueueResults.offerFailed;
            }
            BracketWrapper token = receive.putItem(element, null);
            if (token != null) {
                receive.removeItem(element);
                return receive.getItem();
            }
        }
    }

    /** kotlinx's trySend: a ChannelResult value. */
    public Object offer(E element) {
        Object result = offerValue(element);
        if (result == QueueResults.offerSuccess) {
            return ChannelResult.Companion.success(Unit.INSTANCE);
        }
        ClosedChannel<?> closed = result instanceof ClosedChannel ? (ClosedChannel<?>) result : getClosedForSend();
        if (closed == null) {
            return ChannelResult.Companion.failed();
        }
        helpClose(closed);
        return ChannelResult.Companion.closed(closed.getReceiveException());
    }

    /** Adds the closed token at the end of the queue and resumes the waiting receivers with it. */
    public boolean close(Throwable cause) {
        ClosedChannel<E> closed = new ClosedChannel<>(cause);
        boolean closeAdded;
        while (true) {
            AbstractSubject previous = queue.getPrevLive();
            if (previous instanceof ClosedChannel) {
                closeAdded = false;
                break;
            }
            if (previous.addLastIf(closed, queue)) {
                closeAdded = true;
                break;
            }
        }
        helpClose(closeAdded ? closed : (ClosedChannel<?>) queue.getPrevLive());
        return closeAdded;
    }

    /** The closed token when the channel has been closed, else null. */
    public final ClosedChannel<?> getClosedForSend() {
        AbstractSubject last = queue.getPrevLive();
        if (!(last instanceof ClosedChannel)) {
            return null;
        }
        ClosedChannel<?> closed = (ClosedChannel<?>) last;
        helpClose(closed);
        return closed;
    }

    @SuppressWarnings("unchecked")
    private void helpClose(ClosedChannel<?> closed) {
        List<BaseObserver<E>> pendingReceivers = new ArrayList<>();
        while (true) {
            AbstractSubject previous = closed.getPrevLive();
            if (!(previous instanceof BaseObserver)) {
                break;
            }
            if (!previous.isRemoved()) {
                previous.unlinkRemoved();
                continue;
            }
            pendingReceivers.add((BaseObserver<E>) previous);
        }
        for (int i = pendingReceivers.size() - 1; i >= 0; i--) {
            pendingReceivers.get(i).onClosed(closed);
        }
    }

    /** Takes the first waiting receiver off the queue, or peeks the closed token; null when neither is first. */
    @SuppressWarnings("unchecked")
    public ItemStore2<E> dequeue() {
        return (ItemStore2<E>) takeFirst(ItemStore2.class);
    }

    /** Takes the first waiting sender off the queue, or peeks the closed token; null when neither is first. */
    public ClosedNode takeFirstReceiver() {
        return (ClosedNode) takeFirst(ClosedNode.class);
    }

    private Object takeFirst(Class<?> type) {
        while (true) {
            AbstractSubject first = (AbstractSubject) queue.getNext();
            if (first == queue || !type.isInstance(first)) {
                return null;
            }
            if (first instanceof ClosedChannel && !first.isMarkedAsRemoved()) {
                return first;
            }
            AbstractSubject next = first.removeOrGetNext();
            if (next == null) {
                return first;
            }
            next.forceRemoveChain();
        }
    }

    /** The buffer's state for toString (kotlinx's bufferDebugString). */
    public String toString2() {
        return "";
    }

    @Override
    public String toString() {
        return Strings.simpleClassNameOf(this) + "@" + Strings.hexIdentityHash(this)
                + "{" + (queue.getPrevLive() instanceof ClosedChannel ? "Closed" : "Open") + "}" + toString2();
    }
}
