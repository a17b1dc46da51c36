package ralritro;

import java.io.Serializable;

/**
 * Holds a single value that can be changed.
 */
public final class ValueHolder<T> implements Serializable {
    public T value;

    @Override
    public String toString() {

        return String.valueOf(value);
    }
}
