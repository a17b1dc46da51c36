package ralritro;

public interface ChannelReceiver<E> {
    Object receive(Continuation2<? super E> continuation);

    SuspendIterator<E> iterator();

    Object cancel();
}
