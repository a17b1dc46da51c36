package ralritro;

import kotlin.Unit;

public final class ContinuationResumer<T> extends ThrowableHandler {
    public final NotActiveImpl<T> continuation;

    public ContinuationResumer(NotActiveImpl<? super T> notActiveImpl) {
        this.continuation = (NotActiveImpl<T>) notActiveImpl;
    }

    // Resumes the continuation with the job's final state: the failure cause or the unboxed value.
    @Override
    public void handleThrowable(Throwable th) {
        Object state$kotlinx_coroutines_core = getJob().getState$kotlinx_coroutines_core();
        if (DebugMode.isEnabled() && !(!(state$kotlinx_coroutines_core instanceof IncompleteState))) {
            throw new AssertionError();
        }
        if (state$kotlinx_coroutines_core instanceof ClosedWrapper) {
            NotActiveImpl<T> notActiveImpl = this.continuation;
            Throwable th2 = ((ClosedWrapper) state$kotlinx_coroutines_core).cause;
            CoroutineSingletons2.Companion companion = CoroutineSingletons2.Companion;
            Object failure = FailureWrapper.createFailure(th2);
            CoroutineSingletons2.success(failure);
            notActiveImpl.resumeWith(failure);
            return;
        }
        NotActiveImpl<T> notActiveImpl2 = this.continuation;
        Object unboxValue = CoroutineSingletons3.unboxValue(state$kotlinx_coroutines_core);
        CoroutineSingletons2.Companion companion2 = CoroutineSingletons2.Companion;
        CoroutineSingletons2.success(unboxValue);
        notActiveImpl2.resumeWith(unboxValue);
    }

    @Override
    public Object invoke(Object obj) {
        handleThrowable((Throwable) obj);
        return Unit.INSTANCE;
    }
}
