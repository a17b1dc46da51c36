package ralritro;

import android.os.Handler;
import android.os.HandlerThread;

import java.util.concurrent.Executor;

/** One background thread with a looper, for the app's small background jobs (in posting order). */
public final class BackgroundExecutor extends HandlerThread implements Executor {
    private static BackgroundExecutor instance;
    private Handler handler;

    private BackgroundExecutor() {
        super("BackgroundExecutor");
    }

    public static synchronized BackgroundExecutor getInstance() {
        if (instance == null) {
            BackgroundExecutor thread = new BackgroundExecutor();
            thread.start();
            thread.handler = new Handler(thread.getLooper());
            instance = thread;
        }
        return instance;
    }

    public static HandlerThread getThread() {
        return getInstance();
    }

    public static HandlerThread getHandlerThread() {
        return getInstance();
    }

    @Override
    public void execute(Runnable command) {
        handler.post(command);
    }
}
