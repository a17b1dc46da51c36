package ralritro;

import android.annotation.SuppressLint;

import com.miletix.guard.StringFog;
import com.didiglobal.booster.instrument.ShadowThreadPoolExecutor;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class TaskExecutor {

    public static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    public static final int CORE_POOL_SIZE = CPU_COUNT + 1;
    public static final int MAX_POOL_SIZE = CPU_COUNT * 2 + 1;
    public static final ThreadPoolExecutor EXECUTOR;

    static {
        EXECUTOR = createExecutor();
    }

    public static ThreadPoolExecutor createExecutor() {
        ThreadPoolExecutor executor = new ShadowThreadPoolExecutor(CORE_POOL_SIZE,
                MAX_POOL_SIZE, 10, TimeUnit.SECONDS,
                new LinkedBlockingQueue<Runnable>(),
                StringFog.decode(""), false);

        setCoreThreadTimeout(executor, true);
        return executor;
    }


    @SuppressLint("NewApi")
    public static void setCoreThreadTimeout(ThreadPoolExecutor executor, boolean value) {
        executor.allowCoreThreadTimeOut(value);
    }

}
