package ralritro;

/** A property of the reflection copy (kotlin.reflect.KProperty): const and lateinit flags; ValueGetterType is its getter (KProperty.Getter). */
public interface GetterType<V> {
    boolean isConst();

    boolean isLateinit();

    interface ValueGetterType<V> {
    }
}
