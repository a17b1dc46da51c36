/*
 * Wraps one element in a single-item list and widens a typed array to Object[], copying it unless
 * the array itself can be returned.
 */
package ralritro;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class ArrayUtils2 {
    public static final <T> List<T> singletonList(final T element) {
        return Collections.singletonList(element);
    }

    /**
     * Returns the same array only when isNullable is true and its runtime type is exactly
     * Object[]. Otherwise it returns a new Object[] of equal length holding the same elements.
     */
    public static final <T> Object[] copyToObjectArray(final T[] array, final boolean isNullable) {
        if (isNullable) {
            if (ObjectUtils.areEqual(array.getClass(), Object[].class)) {
                return array;
            }
        }
        final Object[] copyOf = Arrays.copyOf(array, array.length, Object[].class);
        return copyOf;
    }
}
