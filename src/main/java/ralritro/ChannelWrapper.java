package ralritro;

/**
 * The job behind SendChannel (kotlinx's CompletableDeferredImpl): an active job in its parent's
 * context whose one result is set by offer or close.
 */
public final class ChannelWrapper<T> extends AbstractCoroutine implements SendChannel<T> {

    public ChannelWrapper(ChannelOptions parent) {
        super(parent == null ? EmptyContext2.INSTANCE : parent, true);
    }

    @Override
    public boolean offer(T value) {
        return complete(value);
    }

    @Override
    public boolean close(Throwable cause) {
        return complete(FailureWrapper.createFailure(cause));
    }
}
