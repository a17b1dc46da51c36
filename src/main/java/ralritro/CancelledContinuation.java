/*
 * Keeps the cause of a cancelled continuation and uses an atomic flag so that one caller can claim
 * its resumption.
 */
package ralritro;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

/**
 * Exceptional completion state of a cancelled continuation.
 */
public final class CancelledContinuation extends ClosedWrapper {

    public volatile int _resumed = 0;

    public static final AtomicIntegerFieldUpdater resumedUpdater =
            AtomicIntegerFieldUpdater.newUpdater(CancelledContinuation.class, "_resumed");

    public CancelledContinuation(Continuation2<?> continuation, Throwable cause, boolean handled) {
        // A null cause is replaced by a CancellationException whose message names the
        // continuation.
        super((cause != null ? cause :
                new CancellationException("Continuation " + continuation + " was cancelled normally")), handled);
    }

    /**
     * Returns {@code true} only on the first call.
     */
    public final boolean tryResume() {
        // The compare-and-set moves _resumed from 0 to 1, so among racing threads only the winner
        // gets true.
        return resumedUpdater.compareAndSet(this, 0, 1);
    }

}
