package ralritro;

/**
 * The failure side of a coroutine result, as Kotlin's ResultKt: a failed result is the Kotlin
 * runtime's own failure box around the exception, any other object is a success value.
 */
public final class FailureWrapper {
    private FailureWrapper() {
    }

    public static Object createFailure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    public static Object wrap(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
