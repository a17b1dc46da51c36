package ralritro;

@FunctionalInterface
public interface ThrowingPredicate {
    boolean test(PredicateTarget value) throws PredicateException;
}
