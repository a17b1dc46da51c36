package ralritro;

import androidx.annotation.NonNull;

public class CrashReportingHandler implements CrashHandler2, Thread.UncaughtExceptionHandler {
    public final Thread.UncaughtExceptionHandler defaultHandler;

    public CrashReportingHandler(Thread.UncaughtExceptionHandler defaultHandler2) {
        this.defaultHandler = defaultHandler2;
    }

    @Override
    public void uncaughtException(@NonNull Thread thread, @NonNull Throwable ex) {
        CrashMonitor.reportError(ex);
        this.defaultHandler.uncaughtException(thread, ex);
    }
}
