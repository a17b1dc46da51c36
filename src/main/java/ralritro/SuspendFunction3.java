package ralritro;

/**
 * A suspend function of two parameters, called with its continuation as the third argument
 * (Kotlin's Function3 shape in this package's coroutine runtime).
 */
public interface SuspendFunction3<P1, P2, P3, R> {
    R invoke(P1 p1, P2 p2, P3 p3);
}
