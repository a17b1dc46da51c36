package ralritro;

/** The event loop of each thread (kotlinx's ThreadLocalEventLoop). */
public final class EventLoopProvider {
    public static final EventLoopProvider INSTANCE = new EventLoopProvider();

    private final ThreadLocal<AdapterContextScope> loops = new ThreadLocal<>();

    /** The current thread's loop, made on first use. */
    public AdapterContextScope createEventLoop() {
        AdapterContextScope loop = loops.get();
        if (loop == null) {
            loop = new AdapterContextScope(Thread.currentThread());
            loops.set(loop);
        }
        return loop;
    }

    /** The current thread's loop, or null when it has none. */
    public AdapterContextScope currentEventLoop() {
        return loops.get();
    }
}
