package ralritro;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * withContext's coroutine on another dispatcher (kotlinx's DispatchedCoroutine). getResult() and a
 * completion race: if the block finishes before the caller asks, the value is returned directly;
 * otherwise the caller suspends and the completion resumes it.
 */
public class DispatchingCoroutine extends DirectCoroutine {
    private static final int UNDECIDED = 0;
    private static final int SUSPENDED = 1;
    private static final int RESUMED = 2;

    private final AtomicInteger decision = new AtomicInteger(UNDECIDED);

    public DispatchingCoroutine(ElementContext context, Continuation2 uCont) {
        super(context, uCont);
    }

    @Override
    public void afterCompletion(Object result) {
        if (decision.compareAndSet(UNDECIDED, RESUMED)) {
            return;
        }
        super.afterCompletion(result);
    }

    public final Object getResult() {
        if (decision.compareAndSet(UNDECIDED, SUSPENDED)) {
            return CoroutineState.COROUTINE_SUSPENDED;
        }
        Object value;
        synchronized (this) {
            value = result;
        }
        FailureWrapper.throwOnFailure(value);
        return value;
    }
}
