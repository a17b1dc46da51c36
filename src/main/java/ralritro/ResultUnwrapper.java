package ralritro;

/**
 * kotlinx's unboxState: a job state kept in a box while incomplete is taken out of it. The states
 * of this copy's coroutines (BaseCoroutine.getState) are never boxed, so they come back as they are.
 */
public final class ResultUnwrapper {
    private ResultUnwrapper() {
    }

    public static Object unwrap(Object state) {
        return state;
    }
}
