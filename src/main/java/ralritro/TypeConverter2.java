/*
 * Declares a converter that transforms an object and reports which classes it accepts.
 */
package ralritro;

public interface TypeConverter2 {
    Object convert(Object obj);

    boolean supportsType(Class<?> cls);
}
