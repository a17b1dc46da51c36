package ralritro;

import kotlin.Unit;

/**
 * A slot of a shared flow's collector pool (kotlinx's AbstractSharedFlowSlot): a collector of the
 * flow F takes it with accepts and gives it back with createActions, which returns the continuations
 * to resume then.
 */
public abstract class TaskProvider<F> {
    public abstract boolean accepts(F flow);

    public abstract Continuation2<Unit>[] createActions(F flow);
}
