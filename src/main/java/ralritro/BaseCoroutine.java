package ralritro;

/**
 * A coroutine whose completion the caller waits on (kotlinx's AbstractCoroutine as BlockingFuture
 * extends it), on this copy's AbstractCoroutine: its state once completed is the value, or a
 * ClosedWrapper (kotlinx's CompletedExceptionally) of the failure; onComplete runs after completion.
 */
public abstract class BaseCoroutine<T> extends AbstractCoroutine {

    /** initParentJob is not used: this copy's coroutines do not attach to a parent job. */
    public BaseCoroutine(ElementContext parentContext, boolean initParentJob, boolean active) {
        super(parentContext, active);
    }

    /** kotlinx's isScopedCoroutine: true for a coroutine whose failure its waiter rethrows. */
    public boolean isBlockingEnabled() {
        return false;
    }

    /** Completes the coroutine with the cause as its failure; false when it had already completed. */
    public boolean cancelWithCause(Throwable cause) {
        if (isCompleted()) {
            return false;
        }
        resumeWith(FailureWrapper.createFailure(cause));
        return true;
    }

    /** The completed state (value or ClosedWrapper of the failure), or null while still active. */
    public final synchronized Object getState() {
        if (!completed) {
            return null;
        }
        Throwable cause = CoroutineSingletons2.exceptionOrNull(result);
        return cause == null ? result : new ClosedWrapper(cause, false);
    }

    @Override
    public void afterCompletion(Object result) {
        onComplete(getState());
    }

    /** Called with the completed state once the coroutine has completed. */
    public void onComplete(Object state) {
    }
}
