package ralritro;

/** The receiver of a sequence-building coroutine: yields the sequence's values one by one (Kotlin's SequenceScope). */
public abstract class SequenceScope<T> {
    // Hands out one value and suspends until the next one is asked for.
    public abstract Object yield(T value, Continuation2<? super kotlin.Unit> continuation);
}
