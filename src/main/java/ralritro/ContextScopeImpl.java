package ralritro;

/**
 * runBlocking's coroutine (kotlinx's BlockingCoroutine): the blocked thread runs its event loop
 * until the coroutine completes, then returns the result or throws the failure.
 */
public class ContextScopeImpl<T> extends AbstractCoroutine {
    public final Thread blockedThread;
    public final AdapterContextScope eventLoop;

    public ContextScopeImpl(ElementContext parentContext, Thread blockedThread, AdapterContextScope eventLoop) {
        super(parentContext, true);
        this.blockedThread = blockedThread;
        this.eventLoop = eventLoop;
    }

    @Override
    public void afterCompletion(Object result) {
        // wake the blocked thread if it waits for events
        if (eventLoop != null && Thread.currentThread() != blockedThread) {
            eventLoop.dispatch(context, new Runnable() {
                @Override
                public void run() {
                }
            });
        }
    }

    public final T awaitResult() throws InterruptedException {
        if (eventLoop != null) {
            while (!isCompleted()) {
                eventLoop.processNextEvent();
            }
        } else {
            synchronized (this) {
                while (!completed) {
                    wait();
                }
            }
        }
        Object value;
        synchronized (this) {
            value = result;
        }
        FailureWrapper.throwOnFailure(value);
        return (T) value;
    }
}
