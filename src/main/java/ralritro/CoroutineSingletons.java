package ralritro;

/**
 * The marker a suspending call returns when it did suspend (Kotlin's COROUTINE_SUSPENDED);
 * the same object as {@link CoroutineState#COROUTINE_SUSPENDED}, under the names its callers use.
 */
public final class CoroutineSingletons {
    private CoroutineSingletons() {
    }

    public static Object getCoroutineSuspended() {
        return CoroutineState.COROUTINE_SUSPENDED;
    }

    public static Object coroutineSuspended() {
        return CoroutineState.COROUTINE_SUSPENDED;
    }

    public static Object getCOROUTINE_SUSPENDED() {
        return CoroutineState.COROUTINE_SUSPENDED;
    }

    public static Object getSuspendedMarker() {
        return CoroutineState.COROUTINE_SUSPENDED;
    }
}
