package ralritro;

/**
 * Checks on function values before they are cast to a function type.
 */
public class FunctionTypes {
    /** Throws ClassCastException when a function reference does not take the expected number of arguments. */
    public static void checkArity(ReceiverRequest function, int arity) {
        if (function != null && function.getArity() != arity) {
            throw new ClassCastException(function + " is not a function of arity " + arity);
        }
    }
}
