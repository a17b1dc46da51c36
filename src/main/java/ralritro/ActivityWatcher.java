package ralritro;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

/**
 * Follows the activities of one class while the ads live: the one in front, the ad shown in each
 * (records), and hands an ad on when its activity is destroyed; when the last activity of the
 * watched class is gone, the all-destroyed action runs.
 */
public final class ActivityWatcher implements Application.ActivityLifecycleCallbacks {
    private final Map<Activity, Object> records = new HashMap<>();
    private Class<?> watchedClass;
    private Activity activity;
    private int watchedCount;
    private ResultSupplier<?> onAllDestroyed;
    private UnaryFunction<Object, ?> onRecordRemoved;

    public void register() {
        AppFacade.getApplication().registerActivityLifecycleCallbacks(this);
    }

    public void unregister() {
        AppFacade.getApplication().unregisterActivityLifecycleCallbacks(this);
    }

    public void setWatchedClass(Class<?> watchedClass) {
        this.watchedClass = watchedClass;
    }

    public void setOnAllDestroyed(ResultSupplier<?> action) {
        this.onAllDestroyed = action;
    }

    public void setOnRecordRemoved(UnaryFunction<Object, ?> action) {
        this.onRecordRemoved = action;
    }

    public Map<Activity, Object> getRecords() {
        return records;
    }

    public Activity getActivity() {
        return activity;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    private boolean isWatched(Activity a) {
        return watchedClass == null || watchedClass.isInstance(a);
    }

    @Override
    public void onActivityCreated(Activity a, Bundle savedInstanceState) {
        if (isWatched(a)) {
            watchedCount++;
        }
    }

    @Override
    public void onActivityStarted(Activity a) {
    }

    @Override
    public void onActivityResumed(Activity a) {
        activity = a;
    }

    @Override
    public void onActivityPaused(Activity a) {
    }

    @Override
    public void onActivityStopped(Activity a) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity a, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity a) {
        if (activity == a) {
            activity = null;
        }
        Object ad = records.remove(a);
        if (ad != null && onRecordRemoved != null) {
            onRecordRemoved.invoke(ad);
        }
        if (isWatched(a) && --watchedCount <= 0) {
            watchedCount = 0;
            if (onAllDestroyed != null) {
                onAllDestroyed.invoke();
            }
        }
    }
}
