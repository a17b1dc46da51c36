package ralritro;

public final class AssertionFlag {

    public static final AssertionFlag INSTANCE = new AssertionFlag();

    public static final boolean assertionsEnabled;

    static {
        boolean enabled = false;
        if (INSTANCE.getClass().desiredAssertionStatus()) {
            enabled = true;
        }
        assertionsEnabled = enabled;
    }
}
