package ralritro;

public class RangeChecks {
    public static final void checkStep(boolean empty, Number step) {
        if (!empty) {
            throw new IllegalArgumentException("Step must be positive, was: " + step + ".");
        }
    }

}
