package ralritro;

import java.util.concurrent.CancellationException;

/** kotlinx's ensureActive: work may not start in the context of a coroutine that has already completed. */
public final class CoroutineChecker {

    public static void checkContext(ElementContext context) {
        ChannelOptions job = context.get(ChannelOptions.Key);
        if (job instanceof AbstractCoroutine && ((AbstractCoroutine) job).isCompleted()) {
            throw new CancellationException("Job is no longer active");
        }
    }
}
