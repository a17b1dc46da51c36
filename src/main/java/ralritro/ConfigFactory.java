package ralritro;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicInteger;

/*
 * kotlinx's newFixedThreadPoolContext(nThreads, name) (CloudConfig's "cloud_" pool): a dispatcher over a
 * scheduled pool of nThreads daemon threads, named name, or name-1..n when there are several.
 */
public final class ConfigFactory {
    private ConfigFactory() {
    }

    public static ConfigKey create(final int nThreads, final String name) {
        final AtomicInteger count = new AtomicInteger();
        final ScheduledExecutorService executor = Executors.newScheduledThreadPool(nThreads, runnable -> {
            Thread thread = new Thread(runnable, nThreads == 1 ? name : name + "-" + count.incrementAndGet());
            thread.setDaemon(true);
            return thread;
        });
        ExecutorDispatcher dispatcher = new ExecutorDispatcher() {
            @Override
            public Executor getExecutor() {
                return executor;
            }
        };
        dispatcher.initScheduleSupport();
        return dispatcher;
    }
}
