package ralritro;

/**
 * Generic accessor interface for property getters.
 *
 * @param <V> the value type
 */
public interface PropertyAccessor<V> extends GetterType<V>, ResultSupplier<V> {

    interface Getter<V> extends GetterType.ValueGetterType<V>, ResultSupplier<V> {
    }

    V get();

    Object getDelegate();

    Getter<V> getGetter();
}
