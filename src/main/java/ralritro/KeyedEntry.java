package ralritro;

/** What a pooled queue entry (PoolEntry) is delivered to. */
public interface KeyedEntry {
}
