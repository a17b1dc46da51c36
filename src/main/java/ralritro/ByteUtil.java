package ralritro;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Set;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.ArrayIteratorKt;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public class ByteUtil extends ArrayAppender {

    public static final <T> int lastIndex(T[] lastIndex) {
        return lastIndex.length - 1;
    }

    public static final char single(char[] single) {
        int length = single.length;
        if (length == 0) {
            throw new NoSuchElementException("Array is empty.");
        } else if (length == 1) {
            return single[0];
        } else {
            throw new IllegalArgumentException("Array has more than one element.");
        }
    }

    public static final <T> Set<T> toSet(T[] toSet) {
        int length = toSet.length;
        Set<T> set;
        if (length != 0) {
            if (length != 1) {
                LinkedHashSet<T> linkedSet = new LinkedHashSet<>(MapsKt.mapCapacity(toSet.length));
                toCollection(toSet, linkedSet);
                set = linkedSet;
            } else {
                set = SetsKt.setOf(toSet[0]);
            }
        } else {
            set = SetsKt.emptySet();
        }
        return set;
    }

    public static final <T> boolean contains(T[] contains, T element) {
        return indexOf(contains, element) >= 0;
    }

    public static final <T> int indexOf(T[] indexOf, T t) {
        int i = 0;
        if (t == null) {
            int length = indexOf.length;
            while (i < length) {
                if (indexOf[i] == null) {
                    return i;
                }
                i++;
            }
        } else {
            int length2 = indexOf.length;
            while (i < length2) {
                if (ObjectUtils.equals(t, indexOf[i])) {
                    return i;
                }
                i++;
            }
        }
        return -1;
    }

    public static final <T> IntRange2 indices(T[] indices) {
        return new IntRange2(0, lastIndex(indices));
    }

    public static final <T> T singleOrNull(T[] singleOrNull) {
        if (singleOrNull.length == 1) {
            return singleOrNull[0];
        }
        return null;
    }

    public static final <T> List<T> toList(T[] list) {
        int length = list.length;
        if (length == 0) {
            return CollectionsKt.emptyList();
        }
        if (length != 1) {
            return toMutableList(list);
        }
        return ArrayUtils2.singletonList(list[0]);
    }

    public static final <T> List<T> toMutableList(T[] toMutableList) {
        return new ArrayList<>(ArraysKt.asList(toMutableList));
    }

    public static final <T> T[] sortedArrayWith(T[] sorted, Comparator<? super T> comparator) {
        if (sorted.length == 0) {
            return sorted;
        }
        T[] copyOf = Arrays.copyOf(sorted, sorted.length);
        ArraysKt.sortWith(copyOf, comparator);
        return copyOf;
    }

    public static final <T> List<T> sortedWith(T[] sortedList, Comparator<? super T> comparator) {
        return ArrayAppender.asList(sortedArrayWith(sortedList, comparator));
    }

    public static final <T, C extends Collection<? super T>> C toCollection(T[] toCollection, C destination) {
        for (T add : toCollection) {
            destination.add(add);
        }
        return destination;
    }

    public static final <T> HashSet<T> toHashSet(T[] hashSet) {
        return toCollection(hashSet, new HashSet<T>(MapsKt.mapCapacity(hashSet.length)));
    }

    public static final <T> List<T> filterNotNull(T[] filterNotNull) {
        return filterNotNullTo(filterNotNull, new ArrayList<T>());
    }

    public static final <C extends Collection<? super T>, T> C filterNotNullTo(T[] filterNotNullTo, C destination) {
        for (T t : filterNotNullTo) {
            if (t != null) {
                destination.add(t);
            }
        }
        return destination;
    }

    public static final int lastIndex(int[] lastIndex) {
        return lastIndex.length - 1;
    }

    public static final byte[] slice(byte[] slice, IntRange2 intRange2) {
        if (intRange2.isEmpty()) {
            return new byte[0];
        }
        return ArrayAppender.copyOfRange(slice, intRange2.getStart().intValue(), intRange2.getEndInclusive().intValue() + 1);
    }

    public static final <T> Sequence<T> asSequence(final T[] asSequence) {
        if (asSequence.length == 0) {
            return SequencesKt.emptySequence();
        }
        return new Sequence<T>() {
            @Override
            public Iterator<T> iterator() {
                return ArrayIteratorKt.iterator(asSequence);
            }
        };
    }
}
