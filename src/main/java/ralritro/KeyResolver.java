package ralritro;

/** The name a config key is stored under in the ad config preferences (its own name; none is empty). */
public final class KeyResolver {
    private KeyResolver() {
    }

    public static String resolve(String key) {
        return key == null ? "" : key;
    }
}
