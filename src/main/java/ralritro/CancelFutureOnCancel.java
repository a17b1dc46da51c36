package ralritro;

import java.util.concurrent.Future;
import kotlin.Unit;

/** Cancels a future when the continuation it belongs to is cancelled (kotlinx's CancelFutureOnCancel). */
public final class CancelFutureOnCancel extends CancelHandler {
    public final Future<?> future;

    public CancelFutureOnCancel(Future<?> future) {
        this.future = future;
    }

    @Override
    public Object invoke(Object cause) {
        onCancellation((Throwable) cause);
        return Unit.INSTANCE;
    }

    @Override
    public void onCancellation(Throwable cause) {
        if (cause != null) {
            future.cancel(false);
        }
    }

    @Override
    public String toString() {
        return "CancelFutureOnCancel[" + future + ']';
    }
}
