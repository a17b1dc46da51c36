package ralritro;

import java.util.HashMap;
import java.util.Map;

/** Named settings the device scan sets for its lookups, kept for the process's lifetime. */
public class ConstantStore {
    private static final Map<String, String> constants = new HashMap<>();

    public static synchronized void putConstant(String key, String value) {
        constants.put(key, value);
    }
}
