package ralritro;

import java.io.Closeable;
import java.util.concurrent.Executor;

/**
 * A dispatcher backed by an Executor (kotlinx's ExecutorCoroutineDispatcher): the executor it runs
 * blocks on, and close() to shut it down.
 */
public abstract class ConfigKey implements Closeable {
    public abstract Executor getExecutor();

    @Override
    public abstract void close();
}
