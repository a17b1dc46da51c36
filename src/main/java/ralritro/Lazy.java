/*
 * Caches create()'s result on first get under a lock; a null result is recreated on every call.
 */
package ralritro;

public abstract class Lazy<T> {

    public T    value;

    public final T get() {
        synchronized (this) {
            if (value == null) {
                value = create();
            }
            return value;
        }
    }

    public abstract T create();

}
