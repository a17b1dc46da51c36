/*
 * Generic five-type-parameter callback type adding nothing to Function.
 */
package ralritro;

public interface FiveArgCallback<P1, P2, P3, P4, P5, R> extends Function<R> {
}
