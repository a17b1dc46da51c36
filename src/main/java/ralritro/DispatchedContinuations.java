package ralritro;

import kotlin.Unit;

/**
 * Resumes an intercepted continuation (kotlinx's DispatchedContinuationKt.resumeCancellableWith): the
 * interceptor's wrapper hands the resumption to its dispatcher. onCancellation is for a value that a
 * cancelled job did not take; the jobs of this copy keep no cancelled state, so the value is always
 * delivered.
 */
public final class DispatchedContinuations {

    public static <T> void resumeCancellableWith(Continuation2<? super T> continuation, Object result, UnaryFunction<? super Throwable, Unit> onCancellation) {
        continuation.resumeWith(result);
    }

    public static void resumeCancellableWith(Continuation2 continuation, Object result, UnaryFunction onCancellation, int mask, Object marker) {
        if ((mask & 2) != 0) {
            onCancellation = null;
        }
        resumeCancellableWith(continuation, result, onCancellation);
    }
}
