package ralritro;

/**
 * kotlinx's stack-trace recovery: in debug builds it would copy the exception with the
 * coroutine's frames added; outside debug mode (always here) the exception is returned as is.
 */
public final class StackTraceRecovery {
    private StackTraceRecovery() {
    }

    public static <E extends Throwable> E recoverStackTrace(E exception) {
        return exception;
    }

    public static <E extends Throwable> E recoverStackTrace(E exception, StackFrame continuation) {
        return exception;
    }
}
