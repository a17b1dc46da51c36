package ralritro;

/**
 * A callable of the reflection copy (kotlin.reflect.KCallable): what a callable reference resolves to
 * through the reflection factory, or the reference itself when full reflection is not there.
 */
public interface ReflectedProperty {
}
