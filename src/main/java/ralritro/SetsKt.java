package ralritro;

import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.collections.ArraysKt;
import kotlin.collections.EmptySet;
import kotlin.collections.MapsKt;

public class SetsKt extends SetUtils {
    public static final <T> Set<T> setOf(T... elements) {
        return (elements.length > 0 ? ArraysKt.toSet(elements) : SetsKt.emptySet());
    }

    public static final <T> Set<T> emptySet() {
        return EmptySet.INSTANCE;
    }

    public static final <T> Set<T> linkedSetOf(T... elements) {
        LinkedHashSet linkedHashSet = new LinkedHashSet<T>(MapsKt.mapCapacity(elements.length));
        ArraysKt.toCollection(elements, (Collection<? super T>) linkedHashSet);
        return (Set<T>) linkedHashSet;
    }

    public static final <T> HashSet<T> hashSetOf(T... elements) {
        HashSet hashSet = new HashSet<T>(MapsKt.mapCapacity(elements.length));
        ArraysKt.toCollection(elements, (Collection<? super T>) hashSet);
        return (HashSet<T>) hashSet;
    }

    public static final <T> Set<T> optimizeReadOnlySet(Set<? extends T> set) {
        int n = set.size();
        if (n != 0) {
            if (n == 1) {
                set = (Set<T>) SetUtils.singletonSet(set.iterator().next());
            }
        } else {
            set = (Set<T>) SetsKt.emptySet();
        }
        return (Set<T>) set;
    }
}
