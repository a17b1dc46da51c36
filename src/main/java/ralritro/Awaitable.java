/*
 * Declares a value that is awaited by handing await a continuation.
 */
package ralritro;

public interface Awaitable<T> extends ChannelOptions {
    Object await(Continuation2<? super T> continuation);
}
