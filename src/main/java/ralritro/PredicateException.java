package ralritro;

/** Thrown by a ThrowingPredicate that cannot decide. */
public class PredicateException extends Exception {
    public PredicateException(String message) {
        super(message);
    }
}
