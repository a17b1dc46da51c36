package ralritro;

/** Null checks, equality and string joining as Kotlin-compiled code calls them. */
public final class ClassUtils {
    private ClassUtils() {
    }

    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    public static void requireNonNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    public static boolean areEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    public static boolean isEqual(Object a, Object b) {
        return areEqual(a, b);
    }

    /** {@code a + b}, a null shown as "null" (Kotlin's string plus). */
    public static String join(String a, Object b) {
        return String.valueOf(a) + b;
    }

    /** A preference key: the prefix followed by the tool type's name. */
    public static String buildKey(String prefix, Object type) {
        return join(prefix, type);
    }

    public static String formatString(String prefix, CharSequence text) {
        return join(prefix, text);
    }
}
