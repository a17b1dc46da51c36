package ralritro;

/*
 * Throwable type that returns an instance of its own type.
 */
public interface ThrowableFactory<T extends Throwable & ThrowableFactory<T>> {

    T getThrowable();
}
