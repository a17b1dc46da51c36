package ralritro;

import kotlin.Unit;

/** Cancellation handler that unlinks a waiting node when the continuation is cancelled. */
public final class RemoveNodeOnCancellation implements UnaryFunction<Throwable, Unit> {
    public final RemovableNode node;

    public RemoveNodeOnCancellation(RemovableNode node) {
        this.node = node;
    }

    @Override
    public Unit invoke(Throwable cause) {
        node.remove();
        return Unit.INSTANCE;
    }
}
