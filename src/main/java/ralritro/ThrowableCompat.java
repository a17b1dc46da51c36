package ralritro;

/**
 * Platform helpers (Kotlin's PlatformImplementations): suppressed exceptions and the default random.
 */
public class ThrowableCompat {

    public void addSuppressed(Throwable cause, Throwable exception) {
        cause.addSuppressed(exception);
    }

    public Random2 createDelegate() {
        return new RandomProvider();
    }
}
