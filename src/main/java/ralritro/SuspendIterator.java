package ralritro;

/**
 * Iterates a channel (kotlinx's ChannelIterator): hasNext suspends until an element or the close
 * arrives, next gives the element hasNext found.
 */
public interface SuspendIterator<E> {
    Object hasNext(Continuation2<? super Boolean> continuation);

    E next();
}
