package ralritro;

/**
 * kotlinx's thread-context switching around a block: the context elements that bind themselves to
 * the running thread. No element of this kind exists in this app's coroutine contexts, so there is
 * nothing to install and the marker 0 is returned, as kotlinx does then.
 */
public final class ThreadContextUtils {

    public static Object updateThreadContext(ElementContext context, Object countOrElement) {
        return 0;
    }

    public static void restoreThreadContext(ElementContext context, Object oldState) {
    }
}
