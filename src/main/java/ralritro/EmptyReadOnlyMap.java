package ralritro;

import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;
import kotlin.jvm.internal.markers.KMappedMarker;

import java.io.Serializable;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

public final class EmptyReadOnlyMap implements Map, Serializable, KMappedMarker {
    public static final EmptyReadOnlyMap INSTANCE = new EmptyReadOnlyMap();
    public static final long serialVersionUID = 8246714829545688274L;

    @Override // java.util.Map
    public Void get(Object key) {
        return null;
    }

    private final Object readResolve() {
        return INSTANCE;
    }

    @Override // java.util.Map
    public boolean containsKey(Object key) {
        return false;
    }

    public boolean containsNullValue(Void value) {
        return false;
    }

    public int emptySize() {
        return 0;
    }

    public Set<Object> emptyKeySet() {
        return EmptySet.INSTANCE;
    }

    @Override // java.util.Map
    public void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public Void removeUnsupported(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public Collection emptyValues() {
        return EmptyList.INSTANCE;
    }

    public Set<Map.Entry> emptyEntrySet() {
        return EmptySet.INSTANCE;
    }

    @Override
    public boolean equals(Object other) {
        return (other instanceof Map) && ((Map) other).isEmpty();
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override // java.util.Map
    public boolean isEmpty() {
        return true;
    }

    @Override // java.util.Map
    public Object put(Object obj, Object obj2) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Map
    public void putAll(Map map) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public String toString() {
        return "{}";
    }

    @Override // java.util.Map
    public final int size() {
        return emptySize();
    }

    @Override // java.util.Map
    public final Collection values() {
        return emptyValues();
    }

    @Override // java.util.Map
    public final boolean containsValue(Object value) {
        if (!(value instanceof Void)) {
            return false;
        }
        return containsNullValue((Void) value);
    }

    @Override // java.util.Map
    public final Set<Object> keySet() {
        return emptyKeySet();
    }

    @Override // java.util.Map
    public final Set<Map.Entry> entrySet() {
        return emptyEntrySet();
    }

    @Override // java.util.Map
    public Object remove(Object obj) {
        removeUnsupported(obj);
        throw null;
    }
}
