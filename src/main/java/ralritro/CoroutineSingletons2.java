package ralritro;

/**
 * The static side of a coroutine result (Kotlin's Result): a success value stands for itself, a
 * failure is the box FailureWrapper makes. success/wrap/resume/log/setResult/checkResult are the
 * result's constructor under the names the callers use: each hands its value back unchanged.
 */
public final class CoroutineSingletons2 {
    public static final Companion Companion = new Companion();
    public static final Companion COMPANION = Companion;
    public static final Companion companion = Companion;
    public static final Companion INSTANCE = Companion;

    private CoroutineSingletons2() {
    }

    public static final class Companion {
        private Companion() {
        }
    }

    public static Object success(Object value) {
        return value;
    }

    public static Object wrap(Object value) {
        return value;
    }

    public static Object resume(Object value) {
        return value;
    }

    public static Object log(Object value) {
        return value;
    }

    public static Object setResult(Object value) {
        return value;
    }

    public static Object checkResult(Object value) {
        return value;
    }

    public static boolean isFailure(Object result) {
        return result instanceof kotlin.Result.Failure;
    }

    public static Throwable exceptionOrNull(Object result) {
        return result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null;
    }
}
