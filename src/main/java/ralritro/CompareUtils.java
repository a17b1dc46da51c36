package ralritro;

/** Signed int ordering. */
public final class CompareUtils {
    private CompareUtils() {
    }

    public static int intCompare(int a, int b) {
        return Integer.compare(a, b);
    }
}
