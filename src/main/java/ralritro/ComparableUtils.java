/*
 * Orders Comparable values with nulls placed before non-null values.
 */
package ralritro;

import java.util.Comparator;

public class ComparableUtils {
    public static final <T extends Comparable<?>> int compareNullable(final T a, final T b) {
        // The same reference, including two nulls, counts as equal; a single null sorts first.
        if (a == b) return 0;
        if (a == null) return -1;
        if (b == null) return 1;
        return ((Comparable)a).compareTo(b);
    }

    public static final <T extends Comparable<? super T>> Comparator<T> nullsFirstComparator() {
        return (Comparator<T>) (Comparator) ComparatorHolder.nullsFirst;
    }

}
