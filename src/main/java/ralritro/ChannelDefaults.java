package ralritro;

/** A channel (kotlinx's Channel): elements offered on one side are received on the other until it is closed. */
public interface ChannelDefaults<E> {
    /** Offers element without suspending; a ChannelResult value (success, failed or closed). */
    Object offer(E element);

    /** Closes the channel; false when it was already closed. */
    boolean close(Throwable cause);

    /** Receives an element, suspending while there is none; throws once the channel is closed. */
    Object receiveSuspend(Continuation2<? super E> continuation);

    /** Takes an element if one is there; a ChannelResult value (success, failed or closed). */
    Object receiveOrClosed();

    SuspendIterator<E> iterator();
}
