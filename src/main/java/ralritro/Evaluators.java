package ralritro;

/** Evaluators of a value between two ends by where a position lies in a range. */
public final class Evaluators {
    private Evaluators() {
    }

    /**
     * Returns the value for {@code position} in [{@code rangeStart}, {@code rangeEnd}], going from
     * {@code startValue} to {@code endValue}; {@code extra} is left to the implementation.
     */
    public interface Evaluator {
        int evaluate(int startValue, int endValue, int extra, int position, int rangeStart, int rangeEnd);
    }
}
