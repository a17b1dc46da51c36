package ralritro;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/** The worker pool for blocking work (kotlinx's scheduler behind Dispatchers.IO): up to 64 threads. */
public final class BackgroundScheduler {
    public static final BackgroundScheduler INSTANCE = new BackgroundScheduler();

    public final ThreadPoolExecutor executor;

    private BackgroundScheduler() {
        executor = new ThreadPoolExecutor(64, 64, 60L, TimeUnit.SECONDS,
                new LinkedBlockingQueue<Runnable>(), DispatcherFactory.threadFactory("DefaultDispatcher-io-"));
        executor.allowCoreThreadTimeOut(true);
    }
}
