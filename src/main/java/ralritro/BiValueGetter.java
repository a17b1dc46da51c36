/*
 * Declares a two-argument getter that is both a GetterType and a BiFunction, and returns its
 * nested BiGetter.
 */
package ralritro;

public interface BiValueGetter<D, E, V> extends GetterType<V>, BiFunction<D, E, V> {
    BiValueGetter.BiGetter<D, E, V> getGetter();

    V get(D first, E second);

    public interface BiGetter<D, E, V> extends GetterType.ValueGetterType<V>, BiFunction<D, E, V> {
    }
}
