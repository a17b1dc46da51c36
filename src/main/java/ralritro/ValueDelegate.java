package ralritro;

/**
 * Delegate interface that resolves a value for an owner and a property.
 *
 * @param <T> the context type
 * @param <V> the value type
 */
public interface ValueDelegate<T, V> {
    V getValue(T context, GetterType<?> getterType);
}
