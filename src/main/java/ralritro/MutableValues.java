package ralritro;

/**
 * Makes MutableValues (Kotlin's MutableStateFlow(value)).
 */
public final class MutableValues {

    public static <T> MutableValue<T> of(T initial) {
        return new MutableValue<>(initial);
    }
}
