package ralritro;

import java.util.concurrent.CancellationException;

/** The coroutine of launch (kotlinx's StandaloneCoroutine): a failure of its block goes to the thread's uncaught-exception handler. */
public class ActiveCoroutine extends AbstractCoroutine {

    public ActiveCoroutine(ElementContext parentContext, boolean active) {
        super(parentContext, active);
    }

    @Override
    public void afterCompletion(Object result) {
        try {
            FailureWrapper.throwOnFailure(result);
        } catch (CancellationException e) {
            // a cancelled coroutine is not a failure
        } catch (Throwable e) {
            Thread thread = Thread.currentThread();
            Thread.UncaughtExceptionHandler handler = thread.getUncaughtExceptionHandler();
            if (handler != null) {
                handler.uncaughtException(thread, e);
            }
        }
    }
}
