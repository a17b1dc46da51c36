package ralritro;

import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;

public final class JobCancelHelper {
    public static final JobHandle async(ChannelOptions contextChannelOptions) {
        return CoroutineJobKt.newChildJob(contextChannelOptions);
    }

    public static JobHandle asyncDefault(ChannelOptions contextChannelOptions, int i, Object obj) {
        return CoroutineJobKt.newChildJobDefault(contextChannelOptions, i, obj);
    }

    public static final void cancel(ChannelOptions contextChannelOptions) {
        CoroutineJobKt.ensureActive(contextChannelOptions);
    }

    public static final void cancelCoroutine(ExecutionContext coroutineContext, CancellationException cancellationException) {
        CoroutineJobKt.cancelJob(coroutineContext, cancellationException);
    }

    public static void cancelCoroutineDefault(ExecutionContext coroutineContext, CancellationException cancellationException, int i, Object obj) {
        CoroutineJobKt.cancelJobDefault(coroutineContext, cancellationException, i, obj);
    }

    public static final void cancelFuture(CancellableTask<?> cancellableContinuation, Future<?> future) {
        FutureUtils.bindFuture(cancellableContinuation, future);
    }

    public static final void ensureActive(ExecutionContext coroutineContext) {
        CoroutineJobKt.ensureActiveContext(coroutineContext);
    }
}
