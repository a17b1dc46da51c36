package ralritro;

import android.content.Context;

/**
 * A startup task run by {@link StartupManager2}: it runs once, after the tasks it requires.
 */
public abstract class ThrottledTask2 {
    private Context application;

    public ThrottledTask2() {
    }

    public Context getApplication() {
        return application;
    }

    final void attach(Context context) {
        this.application = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public abstract void execute(Context context);

    public abstract String getConfigKey();

    public abstract void initialize(Context context);

    public abstract boolean isReady();

    public abstract Class<? extends ThrottledTask2>[] getRequiredTasks();
}
