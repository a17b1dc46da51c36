/*
 * Implements a coroutine delay: a cancellable continuation wraps the caller's intercepted
 * continuation, the context's dispatcher schedules its resumption after the wait, and the call
 * returns either the suspended marker or Unit.
 */
package ralritro;

import kotlin.Unit;

public final class DelayKt {
    // Suspends for the given time; non-positive delays return immediately.
    public static final Object delay(long timeMillis, Continuation2<? super Unit> continuation) {
        if (timeMillis <= 0L) {
            return Unit.INSTANCE;
        }
        CancellableContinuation2 cancellableContinuationImpl = new CancellableContinuation2<>(CoroutineIntrinsics.intercepted(continuation), 1);
        cancellableContinuationImpl.initCancellability();
        CancellableContinuation2 cancellableContinuation = cancellableContinuationImpl;
        // For Long.MAX_VALUE nothing is scheduled, so no timer will resume the continuation.
        if (timeMillis < Long.MAX_VALUE) {
            getDelayDispatcher(cancellableContinuationImpl.getContext()).scheduleResumeAfterDelay(timeMillis, cancellableContinuation);
        }
        Object result = cancellableContinuation.getResult();
        // When suspended, the caller's continuation is passed to FlowCastKt.ignoreFlow before the
        // marker is returned.
        if (result == CoroutineSingletons.getCOROUTINE_SUSPENDED()) {
            FlowCastKt.ignoreFlow(continuation);
        }
        // A non-suspended result means the continuation already completed, so Unit is returned
        // instead of that value.
        return result == CoroutineSingletons.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }

    // Falls back to the default dispatcher when the context has none that can schedule delays.
    public static final CoroutineDispatcher getDelayDispatcher(ElementContext elementContext) {
        // Looks up the element stored under ContextKeyType.Key; an element that is not a
        // CoroutineDispatcher counts as absent.
        ElementContext.ContextElement element = elementContext.get(ContextKeyType.Key);
        CoroutineDispatcher dispatcherInternal;
        if (element instanceof CoroutineDispatcher) {
            dispatcherInternal = (CoroutineDispatcher) element;
        } else {
            dispatcherInternal = null;
        }
        return dispatcherInternal == null ? SharedConstants.getDispatcher() : dispatcherInternal;
    }
}
