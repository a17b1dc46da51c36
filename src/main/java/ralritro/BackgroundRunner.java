package ralritro;

import bolts.Task;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;

public class BackgroundRunner {
    public static final ExecutorService executor = Task.BACKGROUND_EXECUTOR;

    public static void runInBackground(final Runnable runnable) {
        if (runnable == null) {
            return;
        }
        Task.callInBackground(new Callable<Object>() {
            @Override
            public Object call() throws Exception {
                Runnable task = runnable;
                if (task == null) {
                    return null;
                }
                task.run();
                return null;
            }
        });
    }
}
