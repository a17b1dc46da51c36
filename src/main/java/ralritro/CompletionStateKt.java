package ralritro;

import kotlin.Unit;

public final class CompletionStateKt {

    public static Object toStateWithHandler(Object result, UnaryFunction onCancellation, int mask, Object marker) {
        if ((mask & 1) != 0) {
            onCancellation = null;
        }
        return toStateWithHandler(result, onCancellation);
    }

    public static final <T> Object toStateWithHandler(Object result, UnaryFunction<? super Throwable, Unit> onCancellation) {
        Throwable exceptionOrNull = CoroutineSingletons2.exceptionOrNull(result);
        if (exceptionOrNull == null) {
            return onCancellation != null ? new CompletedWithCancellation(result, onCancellation) : result;
        }
        return new ClosedWrapper(exceptionOrNull, false);
    }

    public static final <T> Object toStateWithContinuation(Object result, CancellableContinuation<?> toState) {
        Throwable exceptionOrNull = CoroutineSingletons2.exceptionOrNull(result);
        if (exceptionOrNull == null) {
            return result;
        }
        if (DebugMode.isEnabled() && (toState instanceof StackFrame)) {
            exceptionOrNull = StackTraceRecovery.recoverStackTrace(exceptionOrNull, (StackFrame) toState);
        }
        return new ClosedWrapper(exceptionOrNull, false);
    }

    public static final <T> Object recoverResult(Object result, Continuation2<? super T> uCont) {
        if (!(result instanceof ClosedWrapper)) {
            CoroutineSingletons2.Companion companion = CoroutineSingletons2.companion;
            CoroutineSingletons2.checkResult(result);
            return result;
        }
        Throwable e = ((ClosedWrapper) result).cause;
        if (DebugMode.isEnabled() && (uCont instanceof StackFrame)) {
            e = StackTraceRecovery.recoverStackTrace(e, (StackFrame) uCont);
        }
        CoroutineSingletons2.Companion companion2 = CoroutineSingletons2.companion;
        Object createFailure = FailureWrapper.createFailure(e);
        CoroutineSingletons2.checkResult(createFailure);
        return createFailure;
    }
}
