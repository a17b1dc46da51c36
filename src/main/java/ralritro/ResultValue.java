package ralritro;

/* kotlin.Result's boxing and success check (the inline class's static side) under the name the
 * compiled callers use; failures are the ones FailureWrapper makes (kotlin.Result.Failure). */
public final class ResultValue {
    public static final Companion COMPANION = new Companion();

    public static Object wrap(Object value) {
        return value;
    }

    public static boolean isSuccess(Object value) {
        return !(value instanceof kotlin.Result.Failure);
    }

    public static final class Companion {
    }
}
