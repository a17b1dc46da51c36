package ralritro;

import bolts.Task;

public class RunnableContinuation implements TaskContinuation<Void, Object>, Runnable {
    public final Runnable runnable;

    @Override
    public Object onContinue(Task<Void> task) throws Exception {
        runnable.run();
        return null;
    }

    @Override
    public void run() {
        runnable.run();
    }

    public RunnableContinuation(Runnable runnable) {
        this.runnable = runnable;
    }
}
