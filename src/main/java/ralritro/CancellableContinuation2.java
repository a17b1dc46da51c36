package ralritro;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;

/**
 * The cancellable continuation a suspending call hands to a callback (kotlinx's
 * CancellableContinuationImpl): the callback resumes it once; if that happens before the caller
 * asks for {@link #getResult()} the call does not suspend, otherwise the delegate is resumed.
 * Cancelling it resumes the delegate with the failure and runs the cancellation handlers.
 */
public class CancellableContinuation2<T> implements CancellableContinuation<T>, CancelAwareContinuation<T> {
    private static final int UNDECIDED = 0;
    private static final int SUSPENDED = 1;
    private static final int RESUMED = 2;
    private static final Object ACTIVE = new Object();

    public final Continuation2<T> delegate;
    public final int resumeMode;
    private final AtomicInteger decision = new AtomicInteger(UNDECIDED);
    private final List<UnaryFunction<? super Throwable, Unit>> handlers = new ArrayList<>();
    private Object state = ACTIVE;
    private Throwable cancelCause;
    private boolean cancellable;

    public CancellableContinuation2(Continuation2<? super T> delegate, int resumeMode) {
        this.delegate = (Continuation2<T>) delegate;
        this.resumeMode = resumeMode;
    }

    @Override
    public ElementContext getContext() {
        return delegate.getContext();
    }

    public void initCancellability() {
        cancellable = true;
    }

    // Mode 2 is the reusable mode; a cancelled or finished continuation is not handed out again.
    public boolean isReusable() {
        return resumeMode == 2 && state == ACTIVE;
    }

    // Readies a reused continuation for another suspension.
    public void prepare() {
        synchronized (this) {
            if (state != ACTIVE && cancelCause == null) {
                state = ACTIVE;
                decision.set(UNDECIDED);
            }
        }
    }

    public Object getResult() {
        if (decision.compareAndSet(UNDECIDED, SUSPENDED)) {
            return CoroutineSingletons.getCoroutineSuspended();
        }
        Object result = state;
        FailureWrapper.throwOnFailure(result);
        return result;
    }

    @Override
    public boolean isActive() {
        return state == ACTIVE;
    }

    public boolean isCancelled() {
        return cancelCause != null;
    }

    @Override
    public void resumeWith(Object result) {
        synchronized (this) {
            if (state != ACTIVE) {
                if (cancelCause != null) {
                    return;
                }
                throw new IllegalStateException("Already resumed, but proposed with update " + result);
            }
            state = result;
        }
        dispatchResume(result);
    }

    private void dispatchResume(Object result) {
        if (!decision.compareAndSet(UNDECIDED, RESUMED)) {
            delegate.resumeWith(result);
        }
    }

    @Override
    public void resumeWithHandler(T value, UnaryFunction<? super Throwable, Unit> onCancellation) {
        synchronized (this) {
            if (state != ACTIVE) {
                if (cancelCause != null && onCancellation != null) {
                    onCancellation.invoke(cancelCause);
                }
                return;
            }
            state = value;
        }
        dispatchResume(value);
    }

    @Override
    public boolean cancel(Throwable cause) {
        List<UnaryFunction<? super Throwable, Unit>> toRun;
        Throwable reason = cause != null ? cause : new CancellationException();
        synchronized (this) {
            if (state != ACTIVE) {
                return false;
            }
            cancelCause = reason;
            state = FailureWrapper.wrap(reason);
            toRun = new ArrayList<>(handlers);
            handlers.clear();
        }
        for (UnaryFunction<? super Throwable, Unit> handler : toRun) {
            handler.invoke(reason);
        }
        dispatchResume(state);
        return true;
    }

    // Called when the parent job is cancelled: only a cancellable continuation follows it.
    public void cancelByParent(Throwable cause) {
        if (cancellable) {
            cancel(cause);
        }
    }

    public Throwable getCancellationCause(Object parent) {
        return parent instanceof Throwable ? (Throwable) parent : new CancellationException();
    }

    @Override
    public void invokeOnCancellation(UnaryFunction<? super Throwable, Unit> handler) {
        Throwable cause;
        synchronized (this) {
            cause = cancelCause;
            if (cause == null) {
                if (state != ACTIVE) {
                    return;
                }
                handlers.add(handler);
                return;
            }
        }
        handler.invoke(cause);
    }

    @Override
    public Object tryResume(T value, Object idempotent) {
        synchronized (this) {
            if (state != ACTIVE) {
                return null;
            }
            state = value;
        }
        return ResumeTokens.resumeToken;
    }

    @Override
    public Object tryResumeWithCancellation(T value, Object idempotent, UnaryFunction<? super Throwable, Unit> block) {
        return tryResume(value, idempotent);
    }

    @Override
    public Object tryResumeWithException(Throwable exception) {
        synchronized (this) {
            if (state != ACTIVE) {
                return null;
            }
            state = FailureWrapper.wrap(exception);
        }
        return ResumeTokens.resumeToken;
    }

    // Finishes a resume made by one of the tryResume calls (the token is the resume token).
    @Override
    public void completeResume(Object token) {
        dispatchResume(state);
    }

    @Override
    public void resumeUndispatched(CoroutineDispatcher dispatcher, T value) {
        resumeWith(value);
    }

    @Override
    public String toString() {
        return "CancellableContinuation(" + delegate + ")";
    }
}
