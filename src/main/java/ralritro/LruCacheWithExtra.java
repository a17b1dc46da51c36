package ralritro;

import android.util.LruCache;

/**
 * An LruCache that also keeps one extra value for all its entries (e.g. the sample size of a tile
 * cache) and reports removed entries through onEntryRemoved.
 */
public class LruCacheWithExtra<K, V, E> extends LruCache<K, V> {
    public E extra;

    public LruCacheWithExtra(int maxSize) {
        super(maxSize);
    }

    public LruCacheWithExtra(int maxSize, E extra) {
        super(maxSize);
        this.extra = extra;
    }

    @Override
    protected void entryRemoved(boolean evicted, K key, V oldValue, V newValue) {
        onEntryRemoved(evicted, key, oldValue, newValue);
    }

    public void onEntryRemoved(boolean evicted, K key, V oldValue, V newValue) {
    }

    /** The value for the key when looked up with the given extra; this cache's own entry. */
    public V resolve(K key, E extra) {
        return get(key);
    }
}
