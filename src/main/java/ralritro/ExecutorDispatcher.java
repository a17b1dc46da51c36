package ralritro;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import kotlin.Unit;

public abstract class ExecutorDispatcher extends ConfigKey implements CoroutineDispatcher  {
    public boolean scheduleSupported;

    @Override
    public void scheduleResumeAfterDelay(long j, CancellableContinuation<? super Unit> cancellableContinuation) {
        ScheduledFuture<?> futureScheduleTask;
        if (this.scheduleSupported) {
            futureScheduleTask = scheduleTask(new ResumeRunnable(this, cancellableContinuation), cancellableContinuation.getContext(), j);
        } else {
            futureScheduleTask = null;
        }
        if (futureScheduleTask != null) {
            JobCancelHelper.cancelFuture(cancellableContinuation, futureScheduleTask);
        } else {
            Dispatchers.INSTANCE.scheduleResumeAfterDelay(j, cancellableContinuation);
        }
    }

    public final void initScheduleSupport() {
        this.scheduleSupported = ExecutorCompat.enableRemoveOnCancel(getExecutor());
    }

    @Override
    public void close() {
        Executor executor = getExecutor();
        ExecutorService executorService = executor instanceof ExecutorService ? (ExecutorService) executor : null;
        if (executorService != null) {
            executorService.shutdown();
        }
    }

    @Override
    public void dispatch( ElementContext elementContext,  Runnable runnable) {
        try {
            Executor executor = getExecutor();
            ThreadParker coroutineTimeLine = ParkerRegistry.getCurrent();
            executor.execute(coroutineTimeLine == null ? runnable : coroutineTimeLine.wrapRunnable(runnable));
        } catch (RejectedExecutionException e) {
            ThreadParker coroutineTimeLine2 = ParkerRegistry.getCurrent();
            if (coroutineTimeLine2 != null) {
                coroutineTimeLine2.onStop();
            }
            reportRejected(elementContext, e);
            ChannelHolder.INSTANCE.getSecondary().dispatch(elementContext, runnable);
        }
    }

    @Override
    public boolean equals(Object obj) {
        return (obj instanceof ExecutorDispatcher) && ((ExecutorDispatcher) obj).getExecutor() == getExecutor();
    }

    public int hashCode() {
        return System.identityHashCode(getExecutor());
    }

    public String toString() {
        return getExecutor().toString();
    }

    public final ScheduledFuture<?> scheduleTask( Runnable runnable, ElementContext elementContext, long j) {
        try {
            Executor executor = getExecutor();
            ScheduledExecutorService scheduledExecutorService = executor instanceof ScheduledExecutorService ? (ScheduledExecutorService) executor : null;
            return scheduledExecutorService != null ? scheduledExecutorService.schedule(runnable, j, TimeUnit.MILLISECONDS) : null;
        } catch (RejectedExecutionException e) {
            reportRejected(elementContext, e);
            return null;
        }
    }

    public final void reportRejected( ElementContext elementContext,  RejectedExecutionException rejectedExecutionException) {
        JobCancelHelper.cancelCoroutine(elementContext, CancellationUtils.newCancellation("The task was rejected", rejectedExecutionException));
    }
}
