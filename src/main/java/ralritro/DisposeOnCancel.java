/*
 * Wraps a dispose handle as a cancellation handler: when invoked with the cancellation cause, it
 * disposes the handle and otherwise ignores the cause.
 */
package ralritro;

import kotlin.Unit;

public final class DisposeOnCancel extends CancelHandler {
    public final DisposeHandle handle;

    public DisposeOnCancel(DisposeHandle disposable) {
        this.handle = disposable;
    }

    @Override
    public Object invoke(Object th) {
        onCancellation((Throwable) th);
        return Unit.INSTANCE;
    }

    @Override
    public void onCancellation(Throwable th) {
        this.handle.dispose();
    }

    @Override
    public String toString() {
        return "DisposeOnCancel[" + this.handle + ']';
    }
}
