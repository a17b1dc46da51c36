package ralritro;

import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;

public final class JobCancelHelper {
    public static final ChildJobHandle async(ChannelOptions contextChannelOptions) {
        return CoroutineJobKt.newChildJob(contextChannelOptions);
    }

    public static ChildJobHandle asyncDefault(ChannelOptions contextChannelOptions, int i, Object obj) {
        return CoroutineJobKt.newChildJob(contextChannelOptions, i, obj);
    }

    public static final void cancel(ChannelOptions contextChannelOptions) {
        CoroutineJobKt.ensureActive(contextChannelOptions);
    }

    public static final void cancelCoroutine(ElementContext coroutineContext, CancellationException cancellationException) {
        CoroutineJobKt.cancelJob(coroutineContext, cancellationException);
    }

    public static void cancelCoroutineDefault(ElementContext coroutineContext, CancellationException cancellationException, int i, Object obj) {
        CoroutineJobKt.cancelJob(coroutineContext, cancellationException, i, obj);
    }

    public static final void cancelFuture(CancellableContinuation<?> cancellableContinuation, Future<?> future) {
        FutureUtils.bindFuture(cancellableContinuation, future);
    }

    public static final void ensureActive(ElementContext coroutineContext) {
        CoroutineJobKt.ensureActive(coroutineContext);
    }
}
