package ralritro;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import kotlin.Unit;

/**
 * The shared delay thread (kotlinx's DefaultExecutor, the default Delay): resumes delayed
 * continuations whose context has no dispatcher that can schedule, and runs blocks dispatched to it,
 * on one daemon thread.
 */
public final class Dispatchers implements CoroutineDispatcher {
    public static final Dispatchers INSTANCE = new Dispatchers();
    public static final CoroutineDispatcher DEFAULT = INSTANCE;

    private final ScheduledExecutorService executor =
            Executors.newSingleThreadScheduledExecutor(DispatcherFactory.threadFactory("kotlinx.coroutines.DefaultExecutor-"));

    private Dispatchers() {
    }

    @Override
    public void dispatch(ElementContext context, Runnable block) {
        executor.execute(block);
    }

    @Override
    public void scheduleResumeAfterDelay(long timeMillis, final CancellableContinuation<? super Unit> continuation) {
        final ScheduledFuture<?> future = executor.schedule(new Runnable() {
            @Override
            public void run() {
                continuation.resumeUndispatched(Dispatchers.this, Unit.INSTANCE);
            }
        }, timeMillis, TimeUnit.MILLISECONDS);
        continuation.invokeOnCancellation(new UnaryFunction<Throwable, Unit>() {
            @Override
            public Unit invoke(Throwable cause) {
                future.cancel(false);
                return Unit.INSTANCE;
            }
        });
    }
}
