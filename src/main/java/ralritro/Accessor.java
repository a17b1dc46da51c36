package ralritro;

/**
 * A one-receiver property of the reflection copy (kotlin.reflect.KProperty1): read with get(receiver)
 * or invoke(receiver); its getter (Getter) is itself a one-argument function.
 */
public interface Accessor<T, V> extends GetterType<V>, UnaryFunction<T, V> {
    V get(T receiver);

    Accessor.Getter<T, V> getGetter();

    interface Getter<T, V> extends GetterType.ValueGetterType<V>, UnaryFunction<T, V> {
    }
}
