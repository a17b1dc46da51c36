package ralritro;

import java.util.ArrayList;
import java.util.List;

public final class PoolEntry {

    public static final List<PoolEntry> POOL = new ArrayList<>();
    public PoolEntry next;
    public Object value;
    public KeyedEntry target;

    public PoolEntry(Object obj, KeyedEntry target) {
        this.value = obj;
        this.target = target;
    }

    public static PoolEntry obtain(KeyedEntry target, Object obj) {
        synchronized (POOL) {
            int size = POOL.size();
            if (size > 0) {
                PoolEntry remove = POOL.remove(size - 1);
                remove.value = obj;
                remove.target = target;
                remove.next = null;
                return remove;
            }
        }
        return new PoolEntry(obj, target);
    }

    public static void recycle(PoolEntry e) {
        e.value = null;
        e.target = null;
        e.next = null;
        synchronized (POOL) {
            // The pool is capped so it cannot grow without bound.
            if (POOL.size() < 10000) {
                POOL.add(e);
            }
        }
    }
}
