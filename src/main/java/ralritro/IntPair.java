package ralritro;

/**
 * Two ints, e.g. a list position and its offset.
 */
public class IntPair {
    public int primary;
    public int secondary;

    public IntPair(int primary, int secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }
}
