package ralritro;

import com.miletix.guard.StringFog;

import java.util.LinkedHashMap;
import java.util.Map;

public class BoundedLruCache<K, V> {
    public final LinkedHashMap<K, V> map;
    public int maxSize;
    public int size;
    public int putCount;
    public int createCount;
    public int evictionCount;
    public int hitCount;
    public int missCount;

    public BoundedLruCache(int maxSize) {
        if (maxSize <= 0) {
            throw new IllegalArgumentException(StringFog.brteqbvgw(""));
        } else {
            this.maxSize = maxSize;
            this.map = new LinkedHashMap<>(0, 0.75F, true);
        }
    }

    public final V put(K key, V value) {
        if (key != null && value != null) {
            V previous;
            synchronized(this) {
                ++this.putCount;
                this.size += this.safeSizeOf(key, value);
                previous = this.map.put(key, value);
                if (previous != null) {
                    this.size -= this.safeSizeOf(key, previous);
                }
            }

            if (previous != null) {
                this.entryRemoved(false, key, previous, value);
            }

            this.trimToSize(this.maxSize);
            return previous;
        } else {
            throw new NullPointerException(StringFog.brteqbvgw(""));
        }
    }

    public final V get(K key) {
        if (key == null) {
            throw new NullPointerException(StringFog.brteqbvgw(""));
        } else {
            V previous;
            synchronized(this) {
                previous = this.map.get(key);
                if (previous != null) {
                    ++this.hitCount;
                    return previous;
                }

                ++this.missCount;
            }

            V createdValue = this.create(key);
            if (createdValue == null) {
                return null;
            } else {
                synchronized(this) {
                    ++createCount;
                    previous = this.map.put(key, createdValue);
                    if (previous != null) {
                        this.map.put(key, previous);
                    } else {
                        this.size += this.safeSizeOf(key, createdValue);
                    }
                }

                if (previous != null) {
                    entryRemoved(false, key, createdValue, previous);
                    return previous;
                } else {
                    this.trimToSize(this.maxSize);
                    return createdValue;
                }
            }
        }
    }

    public V create(K key) {
        return null;
    }

    public final int safeSizeOf(K key, V value) {
        int result = this.sizeOf(key, value);
        if (result < 0) {
            throw new IllegalStateException(StringFog.brteqbvgw("") + key + StringFog.brteqbvgw("") + value);
        } else {
            return result;
        }
    }

    // Has no usable default; subclasses are expected to override it.
    public int sizeOf(K key, V value) {
        throw null;
    }

    public void entryRemoved(boolean evicted, K key, V oldValue, V newValue) {
    }

    @Override
    public final synchronized String toString() {
        int accesses = this.hitCount + this.missCount;
        int hitPercent = accesses != 0 ? 100 * this.hitCount / accesses : 0;
        return String.format(StringFog.brteqbvgw(""), this.maxSize, this.hitCount, this.missCount, hitPercent);
    }

    public final void trimToSize(int maxSize) {
        while(true) {
            K key;
            V value;
            synchronized(this) {
                if (this.size < 0 || this.map.isEmpty() && this.size != 0) {
                    throw new IllegalStateException(this.getClass().getName() + StringFog.brteqbvgw(""));
                }

                if (this.size <= maxSize || this.map.isEmpty()) {
                    return;
                }

                Map.Entry<K, V> toEvict = this.map.entrySet().iterator().next();
                key = toEvict.getKey();
                value = toEvict.getValue();
                this.map.remove(key);
                this.size -= this.safeSizeOf(key, value);
                ++this.evictionCount;
            }

            this.entryRemoved(true, key, value, null);
        }
    }
}
