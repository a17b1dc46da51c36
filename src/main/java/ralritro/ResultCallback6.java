/*
 * Single-method callback that receives one result of type T.
 */
package ralritro;

public interface ResultCallback6<T> {
    void onResult(T t);
}
