package ralritro;

/**
 * Checks before a function object is cast to a function type of a given arity (Kotlin's
 * TypeIntrinsics): a function that reports its arity must report that one.
 */
public final class TypeIntrinsics {
    private TypeIntrinsics() {
    }

    public static void beforeCheckcastToFunctionOfArity(Object obj, int arity) {
        if (obj instanceof ArityFunction && ((ArityFunction<?>) obj).getArity() != arity) {
            throw new ClassCastException(obj.getClass().getName()
                    + " cannot be cast to a function of arity " + arity);
        }
    }
}
