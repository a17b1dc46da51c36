package ralritro;

import kotlin.Unit;

/** Cancellation handler that disposes of a handle when the continuation is cancelled. */
public final class DisposeOnCancellation implements UnaryFunction<Throwable, Unit> {
    public final DisposeHandle handle;

    public DisposeOnCancellation(DisposeHandle handle) {
        this.handle = handle;
    }

    @Override
    public Unit invoke(Throwable cause) {
        handle.dispose();
        return Unit.INSTANCE;
    }
}
