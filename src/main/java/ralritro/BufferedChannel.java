package ralritro;

import java.util.concurrent.CancellationException;

/**
 * The job state machine of ScopedCoroutine2 (kotlinx's JobSupport): new or active, cancelling (the
 * cause is kept until the block finishes), then completed once with its final state (the value, or a
 * ClosedWrapper of the failure). Like the other jobs of this copy it keeps no children and no
 * completion handlers: a parent is only looked at when attached, and a failure that is not a
 * cancellation goes to onError (kotlinx's handleJobException) and is marked handled if it took it.
 */
public abstract class BufferedChannel extends CoroutineBase implements ChannelOptions {
    private final boolean started;
    private Throwable cancelCause;
    private boolean completed;
    private Object state;

    /** active is false for a job created new (lazily started). */
    public BufferedChannel(boolean active) {
        this.started = active;
    }

    @Override
    public ElementContext.ElementKey<?> getKey() {
        return ChannelOptions.Key;
    }

    /** A child attached to a parent that is no longer active is cancelled at once, as in kotlinx. */
    public final void initParentJob(ChannelOptions parent) {
        if (parent != null && !parent.isActive()) {
            cancel(parent.getCancellationException());
        }
    }

    @Override
    public synchronized boolean isActive() {
        return started && cancelCause == null && !completed;
    }

    public final synchronized boolean isCompleted() {
        return completed;
    }

    @Override
    public void cancel(CancellationException cause) {
        synchronized (this) {
            if (completed || cancelCause != null) {
                return;
            }
            cancelCause = cause != null ? cause : new CancellationException(nameString());
        }
    }

    @Override
    public final synchronized CancellationException getCancellationException() {
        if (!completed && cancelCause == null) {
            throw new IllegalStateException("Job is still new or active: " + this);
        }
        Throwable cause = cancelCause;
        if (cause == null && state instanceof ClosedWrapper) {
            cause = ((ClosedWrapper) state).cause;
        }
        if (cause == null) {
            return new CancellationException(Strings.simpleClassNameOf(this) + " has completed normally");
        }
        if (cause instanceof CancellationException) {
            return (CancellationException) cause;
        }
        CancellationException cancellation = new CancellationException(nameString());
        cancellation.initCause(cause);
        return cancellation;
    }

    /**
     * Completes the job with proposedUpdate (a value or a ClosedWrapper) and returns its final state;
     * a job that was cancelled while its block ran completes with the cancellation.
     */
    public final Object makeCompleting(Object proposedUpdate) {
        Object finalState;
        synchronized (this) {
            if (completed) {
                throw new IllegalStateException("Job " + this + " is already complete or completing, but is being completed with " + proposedUpdate);
            }
            finalState = proposedUpdate;
            if (cancelCause != null && !(proposedUpdate instanceof ClosedWrapper)) {
                finalState = new ClosedWrapper(cancelCause, false);
            }
            state = finalState;
            completed = true;
        }
        if (finalState instanceof ClosedWrapper) {
            ClosedWrapper failure = (ClosedWrapper) finalState;
            if (failure.cause instanceof CancellationException || onError(failure.cause)) {
                failure.makeHandled();
            }
        }
        onCompleted(finalState);
        return finalState;
    }

    /** Takes a failure of this job (kotlinx's handleJobException); true when it was handled. */
    public boolean onError(Throwable exception) {
        return false;
    }

    /** Called with the final state once the job has completed (kotlinx's onCompletionInternal). */
    public void onCompleted(Object state) {
    }

    /** Runs after the job completed with state (hands the result on). */
    public void afterCompletion(Object state) {
    }

    /** An exception thrown while completing the job (kotlinx's handleOnCompletionException). */
    public void handleException(Throwable exception) {
        throw exception instanceof RuntimeException ? (RuntimeException) exception : new RuntimeException(exception);
    }

    /** The message of this job's default cancellation (kotlinx's cancellationExceptionMessage). */
    public String nameString() {
        return "Job was cancelled";
    }

    /** The job's name in toString (kotlinx's nameString). */
    public String describeName() {
        return Strings.simpleClassNameOf(this);
    }

    @Override
    public String toString() {
        String stateString;
        synchronized (this) {
            stateString = completed ? (state instanceof ClosedWrapper ? "Cancelled" : "Completed")
                    : cancelCause != null ? "Cancelling" : started ? "Active" : "New";
        }
        return describeName() + "{" + stateString + "}@" + Strings.hexIdentityHash(this);
    }
}
