package ralritro;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class LockFreeQueue<E> {
    public static final AtomicReferenceFieldUpdater CUR_UPDATER = AtomicReferenceFieldUpdater.newUpdater(LockFreeQueue.class, Object.class, "_cur");

    public volatile Object _cur;

    public LockFreeQueue(boolean coreMode) {
        this._cur = new LockFreeQueueCore<>(8, coreMode);
    }

    public final void close() {
        while (true) {
            LockFreeQueueCore core = (LockFreeQueueCore) _cur;
            if (core.close()) return;
            CUR_UPDATER.compareAndSet(this, core, core.next());
        }
    }

    public final int size() {
        LockFreeQueueCore core = (LockFreeQueueCore) _cur;
        return core.size();
    }

    public final E poll() {
        while (true) {
            LockFreeQueueCore core = (LockFreeQueueCore) _cur;
            final Object obj = core.removeFirstOrNull();
            if (obj != LockFreeQueueCore.REMOVE_FROZEN) {
                return (E) obj;
            }
            CUR_UPDATER.compareAndSet(this, core, core.next());
        }
    }

    public final boolean addLast(final E element) {
        while (true) {
            LockFreeQueueCore core = (LockFreeQueueCore) _cur;
            final int status = core.addLast(element);
            if (status == 0) return true;
            if (status == 1) {
                CUR_UPDATER.compareAndSet(this, core, core.next());
            } else if (status == 2) return false;
        }
    }

}
