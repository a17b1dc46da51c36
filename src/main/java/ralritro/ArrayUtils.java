package ralritro;

import java.util.Iterator;

public final class ArrayUtils {
    public static final <T> Iterator<T> iteratorOf(T[] array) {
        ReadOnlyArrayIterator iterator = new ReadOnlyArrayIterator(array);
        return (Iterator)iterator;
    }
}
