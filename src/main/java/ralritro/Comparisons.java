package ralritro;

/** Signed byte ordering. */
public final class Comparisons {
    private Comparisons() {
    }

    public static int compare(byte a, byte b) {
        return Byte.compare(a, b);
    }
}
