package ralritro;

/**
 * How a scheduled task runs (kotlinx's scheduler TaskContext): reset is called after the task has
 * run (afterTask), so the context can give back what the task held.
 */
public interface TaskContext {
    void reset();
}
