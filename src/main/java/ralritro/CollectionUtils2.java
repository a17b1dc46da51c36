package ralritro;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IndexedValue;

/* Kotlin collection functions (kotlin.collections.CollectionsKt) as the compiled callers call them. */
public class CollectionUtils2 {

    public static <T> List<T> toMutableList(Iterable<? extends T> items) {
        return CollectionsKt.toMutableList(items);
    }

    public static <T> List<T> copyList(Iterable<? extends T> items) {
        return CollectionsKt.toMutableList(items);
    }

    public static <T> List<T> copy(Iterable<? extends T> items) {
        return CollectionsKt.toMutableList(items);
    }

    public static <T> List<T> copyListLazy(Iterable<? extends T> items) {
        return CollectionsKt.toList(items);
    }

    public static <T> List<T> toList(Iterable<? extends T> items) {
        return CollectionsKt.toList(items);
    }

    public static <T> boolean contains(Iterable<? extends T> items, T element) {
        return CollectionsKt.contains(items, element);
    }

    public static <T> Iterable<IndexedValue<T>> withIndex(Iterable<? extends T> items) {
        return CollectionsKt.withIndex(items);
    }

    public static <T> T first(List<? extends T> items) {
        return CollectionsKt.first(items);
    }
}
