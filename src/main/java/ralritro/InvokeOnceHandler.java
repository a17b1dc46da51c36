package ralritro;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import kotlin.Unit;

/**
 * Cancellation handler whose callback is guarded by an atomic flag.
 */
public final class InvokeOnceHandler extends CancelHandler {
    /**
     * The field updater needs the field name as a string; renaming _invoked breaks it at class
     * load.
     */
    public static final AtomicIntegerFieldUpdater invokedUpdater = AtomicIntegerFieldUpdater.newUpdater(InvokeOnceHandler.class, "_invoked");
    public volatile int _invoked;
    public final UnaryFunction<Throwable, Unit> handler;

    public InvokeOnceHandler(UnaryFunction<? super Throwable, Unit> handler) {
        this.handler = (UnaryFunction<Throwable, Unit>) handler;
        this._invoked = 0;
    }

    @Override
    public void onCancellation(Throwable th) {
        // the handler runs at most once
        if (invokedUpdater.compareAndSet(this, 0, 1)) {
            // Later calls from either onCancellation or invoke find the flag at 1 and do nothing, so
            // repeated or racing cancellations call the handler once.
            this.handler.invoke(th);
        }
    }

    @Override
    public Object invoke(Object obj) {
        onCancellation((Throwable) obj);
        return Unit.INSTANCE;
    }
}
