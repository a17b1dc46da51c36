package ralritro;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.locks.LockSupport;

/** Event loops for threads that have none yet (kotlinx's createEventLoop). */
public final class ThreadSchedulers {

    /** A new event loop run by the current thread (kotlinx's BlockingEventLoop). */
    public static RefCountedTask currentThreadDispatcher() {
        return new ThreadEventLoop(Thread.currentThread());
    }

    /**
     * An event loop that its thread runs while it blocks (kotlinx's BlockingEventLoop): dispatched blocks
     * wait in a queue until that thread's getDelay() takes them; the thread is woken for each one.
     */
    public static final class ThreadEventLoop extends RefCountedTask {
        public final Thread thread;
        private final ConcurrentLinkedQueue<Runnable> queue = new ConcurrentLinkedQueue<>();
        private volatile boolean completed;

        public ThreadEventLoop(Thread thread) {
            this.thread = thread;
        }

        @Override
        public void dispatch(ElementContext context, Runnable block) {
            if (completed) {
                // a loop that was shut down hands its late blocks to the default dispatcher
                ChannelHolder.getPrimary().dispatch(context, block);
                return;
            }
            queue.add(block);
            if (Thread.currentThread() != thread) {
                ThreadParker parker = ParkerRegistry.getCurrent();
                if (parker == null) {
                    LockSupport.unpark(thread);
                } else {
                    parker.unpark(thread);
                }
            }
        }

        /** Runs one waiting block (unconfined ones first); 0 when there may be more to run, else Long.MAX_VALUE. */
        @Override
        public long getDelay() {
            if (runNextTask()) {
                return 0;
            }
            Runnable task = queue.poll();
            if (task != null) {
                task.run();
                return 0;
            }
            return isQueueEmpty() && queue.isEmpty() ? Long.MAX_VALUE : 0;
        }

        /** Called when its last use ends: forgets the thread's loop and runs what is still queued. */
        @Override
        public void shutdown() {
            ThreadLocalHolder.instance.clear();
            completed = true;
            while (getDelay() <= 0) {
            }
        }
    }
}
