package ralritro;

import java.util.concurrent.LinkedBlockingQueue;

/**
 * An event loop dispatcher (kotlinx's EventLoop): blocks dispatched to it wait in a queue until the
 * thread that owns the loop runs them (runBlocking's thread while it waits for its coroutine).
 */
public class AdapterContextScope extends TaskDispatcher {
    public final LinkedBlockingQueue<Runnable> queue = new LinkedBlockingQueue<>();
    public final Thread thread;

    public AdapterContextScope(Thread thread) {
        this.thread = thread;
    }

    @Override
    public void dispatch(ElementContext context, Runnable block) {
        queue.add(block);
    }

    /** Only a loop of the current thread can run blocks here. */
    public boolean isEventLoopDispatcher() {
        return thread == Thread.currentThread();
    }

    /** Runs the next queued block, waiting for one. */
    public void processNextEvent() throws InterruptedException {
        queue.take().run();
    }
}
