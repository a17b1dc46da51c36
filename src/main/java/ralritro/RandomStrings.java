package ralritro;

/** A random string of letters and digits, as used in an ad request id. */
public final class RandomStrings {
    private RandomStrings() {
    }

    public static String randomString(int length) {
        return StringGenerator.generate(length);
    }

    public static String generate(int length) {
        return StringGenerator.generate(length);
    }
}
