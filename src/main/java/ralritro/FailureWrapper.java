package ralritro;

import kotlin.ResultKt;

/* kotlin.Result's failure boxing (kotlin.ResultKt) under the name the compiled callers use. */
public class FailureWrapper {
    public static Object createFailure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    public static Object wrap(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
