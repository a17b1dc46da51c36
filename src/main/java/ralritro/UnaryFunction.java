/*
 * Function type for a single P1 argument, returning R through invoke.
 */
package ralritro;

public interface UnaryFunction<P1, R> extends Function<R> {
    R invoke(P1 p1);
}
