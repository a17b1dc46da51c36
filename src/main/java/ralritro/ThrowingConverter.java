/*
 * Pairs a T-to-T transform with an E-to-E inverse, and both may throw checked exceptions.
 */
package ralritro;

public interface ThrowingConverter<E, T> {
    T transform(T t) throws Exception;

    E inverse(E t) throws Exception;
}
