package ralritro;

/**
 * A mutable receiver-less property of the reflection copy (kotlin.reflect.KMutableProperty0): a
 * PropertyAccessor (get, getDelegate, getGetter) that also has a setter (brteqbvgw = its Setter).
 */
public interface ke2<V> extends PropertyAccessor<V> {
    ke2.brteqbvgw<V> getSetter();

    interface brteqbvgw<V> extends ValueSource.Marker {
    }
}
