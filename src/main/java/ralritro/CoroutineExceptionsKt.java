package ralritro;

/**
 * Helpers for handling coroutine exceptions.
 */
public final class CoroutineExceptionsKt {
    /**
     * Tries to handle exception with [CoroutineExceptionHandler] (taken from context),
     * otherwise passes it to the global handler.
     */

    public static final void handleCoroutineException(ElementContext context,  Throwable exception) {
        try {
            CoroutineExceptionHandler handler = context.get(CoroutineExceptionHandler.Key);
            if (handler != null) {
                handler.handleException(context, exception);
                return;
            }
        } catch (Throwable thrown) {
            GlobalExceptionHandler.handleCoroutineException(context, combineExceptions(exception, thrown));
            return;
        }
        GlobalExceptionHandler.handleCoroutineException(context, exception);
    }

    /**
     * [CoroutineExceptionHandler] can throw an exception while handling exception.
     */

    public static final  Throwable combineExceptions( Throwable original,  Throwable thrown) {
        if (original == thrown) {
            return original;
        } else {
           RuntimeException combined = new  RuntimeException("Exception while trying to handle coroutine exception", thrown);
            kotlin.ExceptionsKt.addSuppressed(combined, original);
            return combined;
        }
    }
}
