package ralritro;

import android.app.Application;
import android.content.Context;

/**
 * A startup task run by {@link StartupManager2}: it runs once, after the tasks it requires.
 */
public abstract class ThrottledTask2 {
    private Application application;

    public ThrottledTask2() {
    }

    public Application getApplication() {
        return application;
    }

    final void attach(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.application = app instanceof Application ? (Application) app : AppFacade.getApplication();
    }

    public abstract void execute(Context context);

    public abstract String getConfigKey();

    public abstract void initialize(Context context);

    public abstract boolean isReady();

    public abstract Class<? extends ThrottledTask2>[] getRequiredTasks();
}
