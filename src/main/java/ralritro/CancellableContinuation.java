package ralritro;

import kotlin.Unit;

public interface CancellableContinuation<T> extends Continuation2<T> {
    boolean cancel(Throwable cause);

    Object tryResume(T value, Object var2);

    Object tryResumeWithCancellation(T value, Object var2, UnaryFunction<? super Throwable, Unit> block);

    Object tryResumeWithException(Throwable exception);

    public void resumeWithHandler(T value, UnaryFunction<? super Throwable, Unit> onCancellation);

    void completeResume(Object var1);

    void resumeUndispatched(CoroutineDispatcher dispatcher, T value);

    boolean isActive();

    void invokeOnCancellation(UnaryFunction<? super Throwable, Unit> handler);

    final class DefaultImpls {
        // Bridge for the default argument of tryResume: bit 2 of the mask means the second argument was left out
        public static Object tryResume$default(CancellableContinuation continuation, Object value, Object var2, int mask, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: tryResume");
            }
            return continuation.tryResume(value, (mask & 2) != 0 ? null : var2);
        }
    }
}
