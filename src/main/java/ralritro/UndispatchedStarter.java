package ralritro;

/**
 * Runs a block at once in the calling thread (kotlinx's startUndispatchedOrReturn): a block that
 * finishes without suspending gives its value back directly (a failure is thrown); otherwise the
 * caller suspends and the coroutine's completion resumes it.
 */
public final class UndispatchedStarter {

    public static Object startUndispatched(AbstractCoroutine coroutine, Object receiver, BiFunction block) {
        Object result;
        try {
            result = block.invoke(receiver, coroutine);
        } catch (Throwable e) {
            result = FailureWrapper.createFailure(e);
        }
        if (result == CoroutineState.COROUTINE_SUSPENDED) {
            return result;
        }
        coroutine.complete(result);
        FailureWrapper.throwOnFailure(result);
        return result;
    }
}
