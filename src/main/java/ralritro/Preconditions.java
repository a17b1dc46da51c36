package ralritro;

/** Argument checks for the reflection helpers. */
public final class Preconditions {
    private Preconditions() {
    }

    /** Throws IllegalArgumentException with the formatted message when the condition is false. */
    public static void check(boolean condition, String message, Object... values) {
        if (!condition) {
            throw new IllegalArgumentException(values.length == 0 ? message : String.format(message, values));
        }
    }
}
