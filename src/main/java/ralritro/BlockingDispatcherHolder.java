package ralritro;

/** Holds the dispatcher for blocking work (kotlinx's Dispatchers.IO) over BackgroundScheduler's pool. */
public final class BlockingDispatcherHolder {
    public static final BlockingDispatcherHolder INSTANCE = new BlockingDispatcherHolder();

    private final TaskDispatcher dispatcher = new DispatcherFactory.ExecutorTaskDispatcher(BackgroundScheduler.INSTANCE.executor);

    public final TaskDispatcher getDispatcher() {
        return dispatcher;
    }
}
