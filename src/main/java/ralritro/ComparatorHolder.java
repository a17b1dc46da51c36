package ralritro;

import java.util.Comparator;

/** Shared comparators: natural order, and natural order with null before any value. */
public final class ComparatorHolder {
    public static final Comparator INSTANCE = new Comparator<Comparable<Object>>() {
        @Override
        public int compare(Comparable<Object> a, Comparable<Object> b) {
            return a.compareTo(b);
        }
    };

    public static final Comparator nullsFirst = new Comparator<Comparable<Object>>() {
        @Override
        public int compare(Comparable<Object> a, Comparable<Object> b) {
            return ComparableUtils.compareNullable(a, b);
        }
    };

    private ComparatorHolder() {
    }
}
