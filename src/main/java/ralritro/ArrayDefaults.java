package ralritro;

/** Shared empty arrays. */
public final class ArrayDefaults {
    public static final short[] SHORTS = new short[0];

    private ArrayDefaults() {
    }
}
