package ralritro;

/**
 * kotlinx's thread-context switching around a block: the context elements that bind themselves to
 * the running thread. No element of this kind exists in this app's coroutine contexts, so there is
 * nothing to install and the marker 0 is returned, as kotlinx does then.
 */
public final class ThreadContextUtils {
    /** The state updateThreadContext returns when there was nothing to install. */
    public static final Object NO_ELEMENTS = 0;

    public static Object updateThreadContext(ElementContext context, Object countOrElement) {
        return NO_ELEMENTS;
    }

    public static void restoreThreadContext(ElementContext context, Object oldState) {
    }
}
