/*
 * Iterates over an array from index 0 without copying it, and rejects removal.
 */
package ralritro;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class ReadOnlyArrayIterator<T>
        implements Iterator<T>, KMappedMarker {

    public final T[] items;
    public int index;

    public ReadOnlyArrayIterator(T[] items) {

        this.items = items;
    }

    @Override
    public boolean hasNext() {

        return index < items.length;
    }

    @Override
    public T next() {

        try {
            // Past the end, the increment is undone so index stays at length, and the array error
            // is rethrown as NoSuchElementException, as Iterator requires.
            return items[index++];
        } catch (ArrayIndexOutOfBoundsException ex) {
            index--;
            throw new NoSuchElementException(ex.getMessage());
        }
    }

    @Override
    public void remove() {

        throw new UnsupportedOperationException(
                "Operation is not supported for read-only collection");
    }
}
