package ralritro;

/* Whether internal consistency checks run: when assertions are enabled for the app's classes. */
public class DebugMode {
    private static final boolean ASSERTIONS = DebugMode.class.desiredAssertionStatus();

    public static boolean isEnabled() {
        return ASSERTIONS;
    }

    public static boolean isAssertionsEnabled() {
        return ASSERTIONS;
    }
}
