package ralritro;

/**
 * A result that is completed once from outside (kotlinx's CompletableDeferred): offer completes it
 * with a value, close with a failure; each answers false when it was already completed.
 */
public interface SendChannel<T> {
    boolean offer(T value);

    boolean close(Throwable cause);
}
