package ralritro;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Iterator;

public abstract class CharIterator implements Iterator , KMappedMarker{
    @Override // java.util.Iterator
    public Object next() {
        return nextChar();
    }

    public abstract char nextChar();

    @Override // java.util.Iterator
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
