package ralritro;

import kotlin.Unit;

/**
 * Resumes a continuation in place on the dispatcher's thread once a delay has passed (kotlinx's
 * ResumeUndispatchedRunnable).
 */
public final class ResumeRunnable implements Runnable {
    public final CoroutineDispatcher dispatcher;
    public final CancellableContinuation<? super Unit> continuation;

    public ResumeRunnable(CoroutineDispatcher dispatcher, CancellableContinuation<? super Unit> continuation) {
        this.dispatcher = dispatcher;
        this.continuation = continuation;
    }

    @Override
    public void run() {
        continuation.resumeUndispatched(dispatcher, Unit.INSTANCE);
    }
}
