package ralritro;

import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.functions.Function0;

/** Runs a task once on the main thread when it next becomes idle (low priority). */
public class MainTimerTask {
    private final Function0<?> task;
    private boolean done;

    public MainTimerTask(Function0<?> task) {
        this.task = task;
        new Handler(Looper.getMainLooper()).post(() -> Looper.myQueue().addIdleHandler(() -> {
            run();
            return false;
        }));
    }

    public synchronized void run() {
        if (done) return;
        done = true;
        task.invoke();
    }
}
