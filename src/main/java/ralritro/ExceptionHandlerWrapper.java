package ralritro;

/** Uncaught-exception handlers that put the crash guard in front of another handler. */
public final class ExceptionHandlerWrapper {

    /* Another SDK replaced the default handler: while the guard is enabled it handles crashes first, else the replaced handler does. */
    public static Thread.UncaughtExceptionHandler wrapWithPolicy(final Thread.UncaughtExceptionHandler handler, final CrashConfig config) {
        return new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread thread, Throwable throwable) {
                CrashHandler3 guard = CrashHandler3.instance;
                if (guard != null && guard != handler && config.isEnabled()) {
                    guard.uncaughtException(thread, throwable);
                } else {
                    handler.uncaughtException(thread, throwable);
                }
            }
        };
    }

    /* The configured reporter sees each crash first; then the guard handles it. */
    public static Thread.UncaughtExceptionHandler wrapWithReporter(final CrashHandler3 guard, final Thread.UncaughtExceptionHandler reporter) {
        return new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread thread, Throwable throwable) {
                try {
                    if (reporter != null) {
                        reporter.uncaughtException(thread, throwable);
                    }
                } catch (Throwable ignored) {
                }
                guard.uncaughtException(thread, throwable);
            }
        };
    }
}
