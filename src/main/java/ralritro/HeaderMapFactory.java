package ralritro;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;

import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class HeaderMapFactory extends MapUtilsBase{

    public static final  <K, V> Map<K, V> emptyMap() {
        EmptyReadOnlyMap emptyReadOnlyMap = EmptyReadOnlyMap.INSTANCE;
        return (Map<K, V>) emptyReadOnlyMap;
    }

    public static final  <K, V> Map<K, V> mapOf(@NotNull Pair<? extends K, ? extends V>... pairs) {
        return (pairs.length > 0) ? putArrayPairsInto(pairs, new LinkedHashMap<K, V>(MapUtilsBase.capacityFor(pairs.length))) : emptyMap();
    }

    public static final  <K, V> Map<K, V> toMapCopy(@NotNull Map<? extends K, ? extends V> map) {
        int size = map.size();
        return (size != 0) ? ((size != 1) ? toLinkedMap(map) : MapUtilsBase.singletonMap(map)) : emptyMap();
    }

    public static final  <K, V> Map<K, V> linkedMapOf(@NotNull Pair<? extends K, ? extends V>... pairs) {
        LinkedHashMap<K, V> destination = new LinkedHashMap<K, V>(MapUtilsBase.capacityFor(pairs.length));
        putAllPairs(destination, pairs);
        return destination;
    }

    public static final  <K, V> Map<K, V> toLinkedMap(@NotNull Map<? extends K, ? extends V> map) {
        return new LinkedHashMap<K, V>(map);
    }

    public static final  <K, V> HashMap<K, V> hashMapOf(@NotNull Pair<? extends K, ? extends V>... pairs) {
        HashMap<K, V> destination = new HashMap<K, V>(MapUtilsBase.capacityFor(pairs.length));
        putAllPairs(destination, pairs);
        return destination;
    }

    public static final  <K, V> Map<K, V> normalizeMap(@NotNull Map<K, ? extends V> map) {
        int size = map.size();
        return (Map<K, V>) ((size != 0) ? ((size != 1) ? map : MapUtilsBase.singletonMap((Map<? extends Object, ? extends Object>)map)) : emptyMap());
    }

    public static final  <K, V> void putAllPairs(@NotNull Map<? super K, ? super V> map, Pair<? extends K, ? extends V>[] array) {
        Pair<? extends K, ? extends V>[] array2 = array;
        int i = 0;
        int length = array2.length;
        while (i < length) {
            Pair<? extends K, ? extends V> pair = array2[i];
            ++i;
            map.put(pair.component1(), pair.component2());
        }
    }

    public static final  <K, V> void putIterablePairs(@NotNull Map<? super K, ? super V> map, @NotNull Iterable<? extends Pair<? extends K, ? extends V>> iterable) {
        for (Pair<? extends K, ? extends V> pair : iterable) {
            map.put(pair.component1(), pair.component2());
        }
    }

    public static final  <K, V> Map<K, V> toMapFromPairs(@NotNull Iterable<? extends Pair<? extends K, ? extends V>> iterable) {
        if (iterable instanceof Collection) {
            Collection size = (Collection)iterable;
            switch (size.size()) {
                case 0: {
                    return emptyMap();
                }
                case 1: {
                    return (Map<K, V>)MapUtilsBase.singletonMap((Pair<? extends K, ? extends V>) (!(iterable instanceof List) ? iterable.iterator().next() : ((List)iterable).get(0)));
                }
            }
            return (Map<K, V>)putPairsInto(iterable, new LinkedHashMap<>(MapUtilsBase.capacityFor(((Collection)iterable).size())));
        }
        return normalizeMap(putPairsInto(iterable, new LinkedHashMap<>()));
    }

    public static final  <K, V, M extends Map<? super K, ? super V>> M putArrayPairsInto(@NotNull Pair<? extends K, ? extends V>[] array, @NotNull M destination) {
        putAllPairs(destination, array);
        return destination;
    }

    public static final  <K, V, M extends Map<? super K, ? super V>> M putPairsInto(@NotNull Iterable<? extends Pair<? extends K, ? extends V>> iterable, @NotNull M destination) {
        putIterablePairs(destination, iterable);
        return destination;
    }

}
