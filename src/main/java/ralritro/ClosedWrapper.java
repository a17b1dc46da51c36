package ralritro;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

/**
 * The state of something that completed with an exception (kotlinx's CompletedExceptionally):
 * the cause, and whether the exception has been handled.
 */
public class ClosedWrapper {
    private static final AtomicIntegerFieldUpdater<ClosedWrapper> handledUpdater =
            AtomicIntegerFieldUpdater.newUpdater(ClosedWrapper.class, "_handled");

    public final Throwable cause;
    public volatile int _handled;

    public ClosedWrapper(Throwable cause, boolean handled) {
        this.cause = cause;
        this._handled = handled ? 1 : 0;
    }

    public final boolean isHandled() {
        return this._handled != 0;
    }

    public final boolean makeHandled() {
        return handledUpdater.compareAndSet(this, 0, 1);
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + '[' + this.cause + ']';
    }
}
