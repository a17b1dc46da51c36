package ralritro;

import java.io.IOException;

public interface ScaledReader<V> {
    /**
     * Reads one value from {@code reader}, using the given scale.
     */
    V read(JsonStreamReader reader, float scale) throws IOException;
}
