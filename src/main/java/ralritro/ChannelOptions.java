package ralritro;

/**
 * A coroutine's job as a context element (kotlinx's Job): found in a context under the single
 * shared Key.
 */
public interface ChannelOptions extends ElementContext.ContextElement {
    JobKey Key = JobKey.INSTANCE;

    final class JobKey implements ElementContext.ElementKey<ChannelOptions> {
        public static final JobKey INSTANCE = new JobKey();

        private JobKey() {
        }
    }
}
