package ralritro;

import java.lang.reflect.Method;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class ExecutorCompat {
    // Looked up reflectively; stays null where the lookup fails.
    public static final Method setRemoveOnCancelPolicyMethod;

    static {
        Method method;
        try {
            method = ScheduledThreadPoolExecutor.class.getMethod("setRemoveOnCancelPolicy", boolean.class);
        } catch (Throwable e) {
            method = null;
        }
        setRemoveOnCancelPolicyMethod = method;
    }

    public static final boolean enableRemoveOnCancel(Executor executor) {
        ScheduledThreadPoolExecutor executor2;
        Method method;

        try {
            if (executor instanceof ScheduledThreadPoolExecutor) {
                executor2 = (ScheduledThreadPoolExecutor) executor;
            } else
                executor2 = null;
            if (executor2 == null)
                return false;

            if ((method = setRemoveOnCancelPolicyMethod) == null)
                return false;

            method.invoke(executor2, true);
            return true;
        } catch (Throwable e) {
            return false;
        }
    }
}
