package ralritro;

import java.util.concurrent.CancellationException;

public final class CoroutineJobKt {
    /**
     * Creates a child job of the given parent job.
     */
    public static final ChildJobHandle newChildJob(ChannelOptions parent) {
        return new ChildJobImpl(parent);
    }

    public static ChildJobHandle newChildJob(ChannelOptions parent, int mask, Object marker) {
        if ((mask & 1) != 0) {
            parent = null;
        }

        return JobCancelHelper.async(parent);
    }

    public static final void ensureActive(ChannelOptions job) {
        if (!job.isActive()) {
            throw job.getCancellationException();
        }
    }

    public static void cancelJob(ElementContext context, CancellationException cause, int mask, Object marker) {
        if ((mask & 1) != 0) {
            cause = null;
        }

        JobCancelHelper
                .cancelCoroutine(context, cause);
    }

    public static final void cancelJob(ElementContext context, CancellationException cause) {
        ChannelOptions job = context.get(ChannelOptions.Key);
        if (job != null) {
            job.cancel(cause);
        }
    }

    public static final void ensureActive(ElementContext context) {
        ChannelOptions job = context.get(ChannelOptions.Key);
        if (job != null) {
            JobCancelHelper.cancel(job);
        }
    }
}
