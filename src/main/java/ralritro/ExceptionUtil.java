package ralritro;

/** Result failure helpers under another name: the same as {@link FailureWrapper}. */
public final class ExceptionUtil {
    private ExceptionUtil() {
    }

    public static void throwOnFailure(Object result) {
        FailureWrapper.throwOnFailure(result);
    }

    public static Object wrap(Throwable exception) {
        return FailureWrapper.wrap(exception);
    }
}
