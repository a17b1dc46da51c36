package ralritro;

import kotlin.Unit;

/** A continuation that runs a handler when it is cancelled. */
public interface CancelAwareContinuation<T> extends Continuation2<T> {
    void invokeOnCancellation(UnaryFunction<? super Throwable, Unit> handler);
}
