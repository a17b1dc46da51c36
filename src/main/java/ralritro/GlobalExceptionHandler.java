package ralritro;

/**
 * Last resort for a coroutine exception that no handler in its context took (kotlinx's
 * handleUncaughtCoroutineException): the current thread's uncaught-exception handler gets it.
 */
public final class GlobalExceptionHandler {

    public static void handleCoroutineException(ElementContext context, Throwable exception) {
        Thread currentThread = Thread.currentThread();
        currentThread.getUncaughtExceptionHandler().uncaughtException(currentThread, exception);
    }
}
