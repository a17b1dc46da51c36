package ralritro;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Event bus message of a delete in the junk lists: sets of paths by key.
 */
public class StringSetMultiMap {
    public final Map<String, Set<String>> map = new HashMap<>();

    public Map<String, Set<String>> getMap() {
        return map;
    }
}
