package ralritro;

/**
 * The time source that coroutine code parks and wraps work through (kotlinx's timeSource): null
 * unless one is installed, and then callers use the plain JVM calls.
 */
public final class ParkerRegistry {
    public static volatile ThreadParker current;

    private ParkerRegistry() {
    }

    public static ThreadParker getCurrent() {
        return current;
    }
}
