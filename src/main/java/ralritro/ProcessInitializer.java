package ralritro;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/* Tells the server sync when the app comes to the foreground (first activity started) and goes to the background. */
public final class ProcessInitializer implements Application.ActivityLifecycleCallbacks {
    private static boolean registered;
    private int started;

    private ProcessInitializer() {
    }

    public static synchronized void init(Application application) {
        if (registered || application == null) {
            return;
        }
        registered = true;
        application.registerActivityLifecycleCallbacks(new ProcessInitializer());
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (started++ == 0) {
            BroadcastHub.dispatchOrBroadcast(SyncTrigger.APP_FOREGROUND);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (started > 0 && --started == 0) {
            BroadcastHub.dispatchOrBroadcast(SyncTrigger.APP_BACKGROUND);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
