/*
 * Unchecked exception for a missing key; its message lists the keys that were searched for and the
 * names actually found.
 */
package ralritro;

import java.util.Arrays;

public class LookupFailedException extends RuntimeException {
    public LookupFailedException(String key, String[] keys, String[] names) {
        super("Could not find '" + key + "'. Looked for: " + Arrays.toString(keys) + ", but only found: " + Arrays.toString(names) + ".");
    }
}
