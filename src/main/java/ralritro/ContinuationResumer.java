package ralritro;

import kotlin.Unit;

public final class ContinuationResumer<T> extends CancellationNode {
    public final CancellableContinuation2<T> continuation;

    public ContinuationResumer(CancellableContinuation2<? super T> notActiveImpl) {
        this.continuation = (CancellableContinuation2<T>) notActiveImpl;
    }

    // Resumes the continuation with the job's final state: the failure cause or the unboxed value.
    @Override
    public void onCancelled(Throwable th) {
        Object state$kotlinx_coroutines_core = ((BaseCoroutine<?>) getOwner()).getState();
        if (DebugMode.isEnabled() && !(!(state$kotlinx_coroutines_core instanceof JobState))) {
            throw new AssertionError();
        }
        if (state$kotlinx_coroutines_core instanceof ClosedWrapper) {
            CancellableContinuation2<T> notActiveImpl = this.continuation;
            Throwable th2 = ((ClosedWrapper) state$kotlinx_coroutines_core).cause;
            CoroutineSingletons2.Companion companion = CoroutineSingletons2.Companion;
            Object failure = FailureWrapper.createFailure(th2);
            CoroutineSingletons2.success(failure);
            notActiveImpl.resumeWith(failure);
            return;
        }
        CancellableContinuation2<T> notActiveImpl2 = this.continuation;
        Object unboxValue = ResultUnwrapper.unwrap(state$kotlinx_coroutines_core);
        CoroutineSingletons2.Companion companion2 = CoroutineSingletons2.Companion;
        CoroutineSingletons2.success(unboxValue);
        notActiveImpl2.resumeWith(unboxValue);
    }

    @Override
    public Object invoke(Object obj) {
        onCancelled((Throwable) obj);
        return Unit.INSTANCE;
    }
}
