package ralritro;

/** Delivers one queued entry to its target; QueueHandler calls it on its looper. */
public interface Dispatcher2 {
    void dispatch(PoolEntry entry);
}
