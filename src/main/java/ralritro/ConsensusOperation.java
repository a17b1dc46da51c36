package ralritro;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * An operation on lock-free list nodes that is decided once (kotlinx.coroutines' AtomicOp): the
 * first helper to apply it prepares it on the affected node and fixes the decision (null means
 * success, anything else is the failure), then every helper completes it with that decision.
 */
public abstract class ConsensusOperation<T> extends Ranked {
    private static final Object UNDECIDED = new Object();

    private static final AtomicReferenceFieldUpdater<ConsensusOperation, Object> decisionUpdater =
            AtomicReferenceFieldUpdater.newUpdater(ConsensusOperation.class, Object.class, "_decision");

    public volatile Object _decision = UNDECIDED;

    /** Order of this operation against others; a lower value goes first. */
    public long getPriority() {
        return 0L;
    }

    @Override
    public ConsensusOperation<?> getKey() {
        return this;
    }

    public final boolean isDecided() {
        return _decision != UNDECIDED;
    }

    /** Fixes the decision if none was made yet and returns the one in force. */
    public final Object decide(Object decision) {
        Object current = _decision;
        if (current != UNDECIDED) {
            return current;
        }
        if (decisionUpdater.compareAndSet(this, UNDECIDED, decision)) {
            return decision;
        }
        return _decision;
    }

    public abstract Object prepare(T affected);

    public abstract void onDecided(T affected, Object failure);

    @Override
    @SuppressWarnings("unchecked")
    public final Object apply(Object affected) {
        Object decision = _decision;
        if (decision == UNDECIDED) {
            decision = decide(prepare((T) affected));
        }
        onDecided((T) affected, decision);
        return decision;
    }
}
