package ralritro;

/** Orderings of dex item contents (Tinker's CompareUtils): arrays by length, then element by element. */
public final class IntCompare {
    private IntCompare() {
    }

    public static int compare(int a, int b) {
        return Integer.compare(a, b);
    }

    public static int compareInts(int a, int b) {
        return Integer.compare(a, b);
    }

    public static int comparePrimary(int a, int b) {
        return Integer.compare(a, b);
    }

    /** Unsigned byte arrays. */
    public static int compare(byte[] a, byte[] b) {
        if (a.length != b.length) {
            return a.length < b.length ? -1 : 1;
        }
        for (int i = 0; i < a.length; i++) {
            int res = Integer.compare(a[i] & 0xFF, b[i] & 0xFF);
            if (res != 0) {
                return res;
            }
        }
        return 0;
    }

    /** Int arrays. */
    public static int compare(int[] a, int[] b) {
        if (a.length != b.length) {
            return a.length < b.length ? -1 : 1;
        }
        for (int i = 0; i < a.length; i++) {
            int res = Integer.compare(a[i], b[i]);
            if (res != 0) {
                return res;
            }
        }
        return 0;
    }

    /** Unsigned short arrays. */
    public static int compare(short[] a, short[] b) {
        if (a.length != b.length) {
            return a.length < b.length ? -1 : 1;
        }
        for (int i = 0; i < a.length; i++) {
            int res = Integer.compare(a[i] & 0xFFFF, b[i] & 0xFFFF);
            if (res != 0) {
                return res;
            }
        }
        return 0;
    }

    public static <T extends Comparable<? super T>> int compareArrays(T[] a, T[] b) {
        if (a.length != b.length) {
            return a.length < b.length ? -1 : 1;
        }
        for (int i = 0; i < a.length; i++) {
            int res = a[i].compareTo(b[i]);
            if (res != 0) {
                return res;
            }
        }
        return 0;
    }
}
