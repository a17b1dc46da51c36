package ralritro;

import kotlin.Unit;

/**
 * Forwards the cancellation cause to handler once the routine is cancelled.
 */
public final class InvokeOnCancel extends AbstractRoutine {
    public final UnaryFunction<Throwable, Unit> handler;

    public InvokeOnCancel(UnaryFunction<? super Throwable, Unit> handler) {
        this.handler = (UnaryFunction<Throwable, Unit>) handler;
    }

    @Override
    public void onCancellation(Throwable cause) {
        this.handler.invoke(cause);
    }

    @Override
    public Object invoke(Object o) {
        onCancellation((Throwable) o);
        return Unit.INSTANCE;
    }

    @Override
    public String toString() {
        return "InvokeOnCancel[" + Strings.simpleClassNameOf(handler) + "@" + Strings.hexIdentityHash(this) + "]";
    }
}
