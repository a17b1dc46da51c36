package ralritro;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;

@SuppressLint("StaticFieldLeak")
public final class ActivityTracker5 {
    public static NavigationBarHelper stateTracker;
    public static ActivityTracker4 lifecycleCallbacks;
    public static ActivityStateListener listener;
    public static final ActivityTracker5 instance = new ActivityTracker5();

    public final void register(Context context) {
        if (lifecycleCallbacks == null) {
            lifecycleCallbacks = new ActivityTracker4();
        }

        Application application = (Application) context;
        application.unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
        application.registerActivityLifecycleCallbacks(lifecycleCallbacks);

    }


    public final NavigationBarHelper getStateTracker() {
        return stateTracker;
    }

    public final ActivityStateListener getListener() {
        return listener;
    }

}
