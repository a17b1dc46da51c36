package ralritro;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Holds the app's startup config and its startup tasks. {@link #start} runs the registered tasks
 * (each after the tasks it requires); {@link #initializeEager} and {@link #initializeDeferred} run the
 * config's ready step once the privacy terms are accepted.
 */
public final class StartupManager2 {

    public abstract static class StartupConfig {
        public StartupConfig() {
        }

        public abstract boolean shouldRestart();

        public abstract Class<? extends Activity>[] getActivityTypes();

        public abstract void onReady();

        public abstract void onStartup(Context context);
    }

    private static StartupConfig config;
    private static final List<ThrottledTask2> initializers = new ArrayList<>();
    private static final Set<Class<?>> done = new HashSet<>();
    private static boolean ready;

    private StartupManager2() {
    }

    public static void setStartupConfig(StartupConfig startupConfig) {
        config = startupConfig;
    }

    public static StartupConfig getStartupConfig() {
        return config;
    }

    public static synchronized void registerInitializer(ThrottledTask2 task) {
        initializers.add(task);
    }

    private static boolean watching;

    /**
     * Runs every registered task that is ready and not run yet, required tasks first. Until the
     * ready step has run, a screen that is not a startup screen is closed and the config's
     * startup screen is opened instead.
     */
    public static void start(Context context) {
        if (!watching && context.getApplicationContext() instanceof Application) {
            watching = true;
            ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                    if (!ready && config != null && !isStartupActivity(activity)) {
                        activity.finish();
                        config.onStartup(activity.getApplicationContext());
                    }
                }
                @Override public void onActivityStarted(Activity activity) { }
                @Override public void onActivityResumed(Activity activity) { }
                @Override public void onActivityPaused(Activity activity) { }
                @Override public void onActivityStopped(Activity activity) { }
                @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) { }
                @Override public void onActivityDestroyed(Activity activity) { }
            });
        }
        List<ThrottledTask2> pending;
        synchronized (StartupManager2.class) {
            pending = new ArrayList<>(initializers);
        }
        boolean progress = true;
        while (progress) {
            progress = false;
            for (ThrottledTask2 task : pending) {
                if (done.contains(task.getClass()) || !task.isReady() || !requiredDone(task)) {
                    continue;
                }
                done.add(task.getClass());
                task.attach(context);
                task.initialize(context);
                task.execute(context);
                progress = true;
            }
        }
    }

    private static boolean requiredDone(ThrottledTask2 task) {
        Class<? extends ThrottledTask2>[] required = task.getRequiredTasks();
        if (required == null) return true;
        for (Class<? extends ThrottledTask2> c : required) {
            if (!done.contains(c)) return false;
        }
        return true;
    }

    /** Runs the config's ready step when the privacy terms are accepted (once per process). */
    public static void initializeEager(Context context) {
        if (config != null && config.shouldRestart()) {
            initializeDeferred(context);
        }
    }

    /** Runs the config's ready step once per process. */
    public static void initializeDeferred(Context context) {
        synchronized (StartupManager2.class) {
            if (ready) return;
            ready = true;
        }
        if (config != null) {
            config.onReady();
        }
    }

    /** Whether the activity is one of the startup screens that may run before the ready step. */
    public static boolean isStartupActivity(Activity activity) {
        if (config == null || config.getActivityTypes() == null) return false;
        for (Class<? extends Activity> c : config.getActivityTypes()) {
            if (c.isInstance(activity)) return true;
        }
        return false;
    }
}
