package ralritro;

import java.util.concurrent.CancellationException;

public final class CoroutineJobKt {
    /**
     * Creates a child job of the given parent job.
     */
    public static final ChildJobHandle newChildJob(JobHandle parent) {
        return new ChildJobImpl(parent);
    }

    public static ChildJobHandle newChildJob(JobHandle parent, int mask, Object marker) {
        if ((mask & 1) != 0) {
            parent = null;
        }

        return JobCancelHelper.newChildJob(parent);
    }

    public static final void ensureActive(JobHandle job) {
        if (!job.isActive()) {
            throw job.getCancellationException();
        }
    }

    public static void cancelJob(ElementContext context, CancellationException cause, int mask, Object marker) {
        if ((mask & 1) != 0) {
            cause = null;
        }

        JobCancelHelper
                .cancelJob(context, cause);
    }

    public static final void cancelJob(ElementContext context, CancellationException cause) {
        JobHandle job = context.get(JobHandle.Key);
        if (job != null) {
            job.cancel(cause);
        }
    }

    public static final void ensureActive(ElementContext context) {
        JobHandle job = context.get(JobHandle.Key);
        if (job != null) {
            JobCancelHelper.ensureActive(job);
        }
    }
}
