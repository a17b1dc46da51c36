/*
 * Wraps a value fixed at construction and returns it unchanged from getValue; toString gives
 * "null" for a null value.
 */
package ralritro;

import java.io.Serializable;

public final class ResolvedValue<T> implements ValueProvider<T>, Serializable {
    public final T value;

    @Override
    public T getValue() {
        return this.value;
    }

    public ResolvedValue(T value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return String.valueOf(getValue());
    }
}
