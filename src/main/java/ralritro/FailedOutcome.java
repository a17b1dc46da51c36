package ralritro;

import kotlin.Unit;

/**
 * A collector that stands for a failed downstream (kotlinx's ThrowingCollector): every emit
 * rethrows the failure, and SneakyThrows.throwIfFailed rethrows it before a flow is collected into it.
 */
public final class FailedOutcome implements Collector<Object> {
    public final Throwable cause;

    public FailedOutcome(Throwable cause) {
        this.cause = cause;
    }

    @Override
    public Object emit(Object value, Continuation2<? super Unit> continuation) {
        SneakyThrows.throwIfFailed(this);
        return Unit.INSTANCE;
    }
}
