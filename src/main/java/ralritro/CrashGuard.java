package ralritro;

import android.content.Context;

import com.miletix.guard.App;

/**
 * Wraps the default uncaught-exception handler: once started, a crash is reported through
 * {@link CrashMonitor} before the previous handler gets it.
 */
public final class CrashGuard {
    private static Context context;
    private static volatile boolean started;
    private static boolean installed;

    private CrashGuard() {
    }

    public static void init(App app) {
        context = app.getApplication();
    }

    public static synchronized void install(App app) {
        if (installed) return;
        installed = true;
        final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, throwable) -> {
            if (started) {
                try {
                    CrashMonitor.reportError(throwable);
                } catch (Throwable ignored) {
                }
            }
            if (previous != null) {
                previous.uncaughtException(thread, throwable);
            }
        });
    }

    public static void start() {
        started = true;
    }

    public static boolean isStarted() {
        return started;
    }
}
