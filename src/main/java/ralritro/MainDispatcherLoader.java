package ralritro;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/** The main-thread dispatcher (kotlinx's Dispatchers.Main): blocks are posted to the main looper. */
public final class MainDispatcherLoader {
    public static final TaskDispatcher MAIN_DISPATCHER = new DispatcherFactory.ExecutorTaskDispatcher(new Executor() {
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable block) {
            handler.post(block);
        }
    });
}
