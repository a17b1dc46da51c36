package ralritro;

/** A property of the reflection copy (kotlin.reflect.KProperty, a ReflectedProperty = KCallable): const and lateinit flags; ValueGetterType is its getter (KProperty.Getter). */
public interface GetterType<V> extends ReflectedProperty {
    boolean isConst();

    boolean isLateinit();

    interface ValueGetterType<V> {
    }
}
