package ralritro;

/**
 * Two ints, e.g. a list position and its offset; also read back from a parcel as a RemoteViews
 * action (PairParcelReader), hence a CodedException.
 */
public class IntPair extends CodedException {
    public int primary;
    public int secondary;

    public IntPair(int primary, int secondary) {
        super(primary, secondary);
        this.primary = primary;
        this.secondary = secondary;
    }
}
