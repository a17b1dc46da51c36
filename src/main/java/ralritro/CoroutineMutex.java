package ralritro;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import kotlin.Unit;

public final class CoroutineMutex extends TaskProvider<FlowOwner<?>> {
    public volatile Object _state = null;
    public static final AtomicReferenceFieldUpdater stateUpdater = AtomicReferenceFieldUpdater.newUpdater(CoroutineMutex.class, Object.class, "_state");

    @Override
    public boolean accepts(FlowOwner<?> waiter) {
        if (this._state != null) {
            return false;
        }
        this._state = SlotMarkers.idle();
        return true;
    }

    @Override
    public Continuation2<Unit>[] createActions(FlowOwner<?> waiter) {
        this._state = null;
        return EmptyArrays.EMPTY_ARRAY;
    }

    public final boolean isLocked() {
        Object state = stateUpdater.getAndSet(this, SlotMarkers.idle());
        ObjectUtils.checkNotNull(state);
        if (DebugMode.isEnabled() && state instanceof CancellableContinuation2) {
            throw new AssertionError();
        }

        return state == SlotMarkers.pending();
    }

    public final void unlock() {
        while(true) {
            Object state = this._state;
            if (state != null && state != SlotMarkers.pending()) {
                if (state == SlotMarkers.idle()) {
                    if (stateUpdater.compareAndSet(this, state, SlotMarkers.pending())) {
                        return;
                    }
                    continue;
                }
                if (stateUpdater.compareAndSet(this, state, SlotMarkers.idle())) {
                    Continuation2 continuation = (CancellableContinuation2) state;
                    Unit unit = Unit.INSTANCE;
                    CoroutineSingletons2.Companion companion = CoroutineSingletons2.COMPANION;
                    CoroutineSingletons2.wrap(unit);
                    continuation.resumeWith(unit);
                    return;
                }
            } else {
                return;
            }
        }
    }

    public final Object lock(Continuation2<? super Unit> continuation) {
        CancellableContinuation2 cont = new CancellableContinuation2<>(CoroutineIntrinsics.intercepted(continuation), 1);
        cont.prepare();
        if (DebugMode.isEnabled() && !BoxingUtil.box(!(this._state instanceof CancellableContinuation2))) {
            throw new AssertionError();
        }

        if (!stateUpdater.compareAndSet(this, SlotMarkers.idle(), cont)) {
            if (DebugMode.isEnabled() && !BoxingUtil.box(this._state == SlotMarkers.pending())) {
                throw new AssertionError();
            }
            Unit unit = Unit.INSTANCE;
            CoroutineSingletons2.Companion companion = CoroutineSingletons2.COMPANION;
            CoroutineSingletons2.wrap(unit);
            cont.resumeWith(unit);
        }

        Object result = cont.getResult();
        if (result == CoroutineSingletons.getSuspendedMarker()) {
            FlowCastKt.ignoreFlow(continuation);
        }

        if (result == CoroutineSingletons.getSuspendedMarker()) {
            return result;
        }

        return Unit.INSTANCE;
    }
}
