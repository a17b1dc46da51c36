package ralritro;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/** Makes the shared dispatchers: the default one runs CPU work on one thread per core. */
public final class DispatcherFactory {

    public static TaskDispatcher createDefault() {
        int threads = Math.max(2, Runtime.getRuntime().availableProcessors());
        return new ExecutorTaskDispatcher(Executors.newFixedThreadPool(threads, threadFactory("DefaultDispatcher-worker-")));
    }

    public static ThreadFactory threadFactory(final String prefix) {
        final AtomicInteger count = new AtomicInteger();
        return new ThreadFactory() {
            @Override
            public Thread newThread(Runnable runnable) {
                Thread thread = new Thread(runnable, prefix + count.incrementAndGet());
                thread.setDaemon(true);
                return thread;
            }
        };
    }

    /** A dispatcher that runs each dispatched block on an Executor. */
    public static final class ExecutorTaskDispatcher extends TaskDispatcher {
        public final Executor executor;

        public ExecutorTaskDispatcher(Executor executor) {
            this.executor = executor;
        }

        @Override
        public void dispatch(ElementContext context, Runnable block) {
            executor.execute(block);
        }
    }
}
