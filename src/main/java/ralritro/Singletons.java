package ralritro;

/**
 * Holds a shared instance.
 */
public final class Singletons {
    public static final Singletons INSTANCE = new Singletons();
}
