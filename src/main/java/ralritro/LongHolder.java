/*
 * Mutable serializable holder for a long that prints as its decimal value.
 */
package ralritro;

import java.io.Serializable;

public final class LongHolder implements Serializable {

    public long value;

    @Override
    public String toString() {
        return String.valueOf(value);

    }
}
