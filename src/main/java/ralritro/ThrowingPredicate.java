/*
 * Functional test on a FlagSource that may fail with PredicateException.
 */
package ralritro;

@FunctionalInterface
public interface ThrowingPredicate {
    boolean test(FlagSource value) throws PredicateException;
}
