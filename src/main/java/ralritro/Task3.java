package ralritro;

/** A task of result type T handed to an event loop (kotlinx's DispatchedTask); the loop runs it. */
public abstract class Task3<T> implements Runnable {
}
