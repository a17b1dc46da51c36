package ralritro;

import kotlin.Unit;

/** Starts a coroutine through its context's dispatcher (kotlinx's startCoroutineCancellable). */
public final class CoroutineStartKt {

    public static void startCoroutineCancellable(BiFunction block, Object receiver, Continuation2 completion, Object onCancellation, int mask, Object marker) {
        Continuation2<Unit> coroutine;
        try {
            coroutine = CoroutineIntrinsics.createCoroutineUnintercepted(block, receiver, completion);
        } catch (Throwable e) {
            completion.resumeWith(FailureWrapper.createFailure(e));
            return;
        }
        startCoroutineCancellable(coroutine, completion);
    }

    /** Resumes a created coroutine for the first time; a failure while starting completes fatalCompletion. */
    public static void startCoroutineCancellable(Continuation2<Unit> coroutine, Continuation2 fatalCompletion) {
        try {
            CoroutineIntrinsics.intercepted(coroutine).resumeWith(Unit.INSTANCE);
        } catch (Throwable e) {
            fatalCompletion.resumeWith(FailureWrapper.createFailure(e));
        }
    }
}
