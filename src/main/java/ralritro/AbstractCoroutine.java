package ralritro;

/**
 * A coroutine started by the builders (kotlinx's AbstractCoroutine): the job element of its own
 * context and the completion continuation of its block. Its first result is kept and handed on
 * by afterCompletion().
 */
public abstract class AbstractCoroutine extends CoroutineBase implements Continuation2<Object>, ChannelOptions, AdapterCoroutineScope {
    public final ElementContext context;
    /** False for a lazily created coroutine: its block runs only when it is started (onStart). */
    public final boolean active;
    public boolean completed;
    public Object result;

    public AbstractCoroutine(ElementContext parentContext, boolean active) {
        this.context = parentContext.plus(this);
        this.active = active;
    }

    @Override
    public ElementContext.ElementKey<?> getKey() {
        return ChannelOptions.Key;
    }

    @Override
    public ElementContext getContext() {
        return context;
    }

    @Override
    public ElementContext getCoroutineContext() {
        return context;
    }

    @Override
    public final void resumeWith(Object result) {
        if (complete(result)) {
            afterCompletion(result);
        }
    }

    /** Records the result once; false when the coroutine had already completed. */
    public final synchronized boolean complete(Object result) {
        if (completed) {
            return false;
        }
        this.completed = true;
        this.result = result;
        notifyAll();
        return true;
    }

    public final synchronized boolean isCompleted() {
        return completed;
    }

    @Override
    public synchronized boolean isActive() {
        return !completed;
    }

    /** Completes the job with the cancellation; a result the block delivers later is dropped. */
    @Override
    public void cancel(java.util.concurrent.CancellationException cause) {
        resumeWith(FailureWrapper.createFailure(cause != null ? cause : new java.util.concurrent.CancellationException("Job was cancelled")));
    }

    @Override
    public final synchronized java.util.concurrent.CancellationException getCancellationException() {
        if (!completed) {
            throw new IllegalStateException("Job is still new or active: " + this);
        }
        Throwable cause = CoroutineSingletons2.exceptionOrNull(result);
        if (cause == null) {
            return new java.util.concurrent.CancellationException(getClass().getSimpleName() + " has completed normally");
        }
        if (cause instanceof java.util.concurrent.CancellationException) {
            return (java.util.concurrent.CancellationException) cause;
        }
        java.util.concurrent.CancellationException cancellation = new java.util.concurrent.CancellationException(getClass().getSimpleName() + " was cancelled");
        cancellation.initCause(cause);
        return cancellation;
    }

    /** Hands the finished block's result on (resumes a waiting caller, reports a failure ...). */
    public void afterCompletion(Object result) {
    }

    /** Runs the block of a lazily created coroutine. */
    public void onStart() {
    }

    @Override
    public <R> void start(StartMode start, R receiver, BiFunction block) {
        switch (start) {
            case DEFAULT:
            case ATOMIC:
                CoroutineStartKt.startCoroutineCancellable(block, receiver, this, null, 4, null);
                break;
            case UNDISPATCHED:
                Object value;
                try {
                    value = block.invoke(receiver, this);
                } catch (Throwable e) {
                    value = FailureWrapper.createFailure(e);
                }
                if (value != CoroutineState.COROUTINE_SUSPENDED) {
                    resumeWith(value);
                }
                break;
            case LAZY:
                break;
        }
    }
}
