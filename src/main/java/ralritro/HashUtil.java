package ralritro;

import java.util.Arrays;

/** A hash over several values, arrays hashed by content. */
public final class HashUtil {
    private HashUtil() {
    }

    public static int hash(Object... values) {
        return Arrays.deepHashCode(values);
    }
}
