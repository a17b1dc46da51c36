package ralritro;

/**
 * A coroutine's job as a context element (kotlinx's Job): found in a context under the single
 * shared Key.
 */
public interface ChannelOptions extends ElementContext.ContextElement {
    JobKey Key = JobKey.INSTANCE;

    /** True until the job has completed or been cancelled. */
    boolean isActive();

    /** Why the job ended: its cancellation or failure cause (asked of a job that has completed). */
    java.util.concurrent.CancellationException getCancellationException();

    /** Cancels the job with cause, or with a default cancellation when cause is null. */
    void cancel(java.util.concurrent.CancellationException cause);

    final class JobKey implements ElementContext.ElementKey<ChannelOptions> {
        public static final JobKey INSTANCE = new JobKey();

        private JobKey() {
        }
    }
}
