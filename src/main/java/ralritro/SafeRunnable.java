package ralritro;

public class SafeRunnable implements Runnable {
    public Runnable runnable = null;
    public long delayMillis;

    public SafeRunnable(Runnable runnable, long delayMillis) {
        this.runnable = runnable;
        this.delayMillis = delayMillis;
    }

    @Override
    public void run() {
        try {
            if (runnable != null) {
                runnable.run();
                // 执行后置空，避免任务被重复执行
                runnable = null;
            }
        } catch (Throwable t) {
            if (!(t instanceof NoClassDefFoundError)) {
                t.printStackTrace();
            }
        }
    }
}
