package ralritro;

/** The task contexts of the scheduler (kotlinx's NonBlockingContext as DEFAULT). */
public final class TaskContexts {
    /** A task that does not block: it holds nothing, so there is nothing to give back after it runs. */
    public static final TaskContext DEFAULT = new TaskContext() {
        @Override
        public void reset() {
        }
    };
}
