package ralritro;

import java.io.File;

import kotlin.UninitializedPropertyAccessException;

/* Null checks, equality, string joining and lateinit failures, as the Kotlin-compiled callers use them. */
public class ObjectUtils {

    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    public static void requireNonNull(Object value) {
        checkNotNull(value);
    }

    public static void checkContext(Object context) {
        checkNotNull(context);
    }

    public static void ensureSession(Object session) {
        checkNotNull(session);
    }

    public static void throwNullPointer() {
        throw new NullPointerException();
    }

    public static void throwUninitializedPropertyAccessException(String propertyName) {
        throw new UninitializedPropertyAccessException("lateinit property " + propertyName + " has not been initialized");
    }

    public static void throwUninitialized(String propertyName) {
        throwUninitializedPropertyAccessException(propertyName);
    }

    public static void fail(String propertyName) {
        throwUninitializedPropertyAccessException(propertyName);
    }

    public static boolean areEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    public static boolean equals(Object a, Object b) {
        return areEqual(a, b);
    }

    public static boolean isEqual(Object a, Object b) {
        return areEqual(a, b);
    }

    public static boolean equal(Object a, Object b) {
        return areEqual(a, b);
    }

    public static boolean safeEquals(Object a, Object b) {
        return areEqual(a, b);
    }

    public static int compare(int a, int b) {
        return a < b ? -1 : (a == b ? 0 : 1);
    }

    public static int extractBit(int a, int b) {
        return compare(a, b);
    }

    public static int checkFlag(int value, int mask) {
        return value & mask;
    }

    public static String concat(String a, Object b) {
        return a + b;
    }

    public static String stringPlus(String a, Object b) {
        return a + b;
    }

    public static String join(String a, Object b) {
        return a + b;
    }

    public static String describe(String a, Object b) {
        return a + b;
    }

    public static String digestString(String a, Object b) {
        return a + b;
    }

    public static String assetPath(String folder, String name) {
        return folder + name;
    }

    public static String joinPath(String parent, String child) {
        return new File(parent, child).getPath();
    }

    public static String format(String format, Object... args) {
        return String.format(format, args);
    }
}
