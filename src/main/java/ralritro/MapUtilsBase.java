package ralritro;

import java.util.Collections;
import java.util.Map;

import kotlin.Pair;

/** Map helpers under the map builders (Kotlin's MapsJVM): initial capacity and one-entry maps. */
public class MapUtilsBase {
    public MapUtilsBase() {
    }

    // A HashMap capacity that holds the expected number of entries without rehashing.
    public static int capacityFor(int expectedSize) {
        if (expectedSize < 0) {
            return expectedSize;
        }
        if (expectedSize < 3) {
            return expectedSize + 1;
        }
        if (expectedSize < (1 << 30)) {
            return (int) (expectedSize / 0.75F + 1.0F);
        }
        return Integer.MAX_VALUE;
    }

    // An immutable map of the one entry of the given map.
    public static <K, V> Map<K, V> singletonMap(Map<? extends K, ? extends V> map) {
        Map.Entry<? extends K, ? extends V> entry = map.entrySet().iterator().next();
        return Collections.singletonMap(entry.getKey(), entry.getValue());
    }

    public static <K, V> Map<K, V> singletonMap(Pair<? extends K, ? extends V> pair) {
        return Collections.singletonMap(pair.getFirst(), pair.getSecond());
    }
}
