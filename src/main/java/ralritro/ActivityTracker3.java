/*
 * Tracks the app's current activity and whether any activity is in the foreground, using one
 * Application lifecycle callback that writes shared static state. Start and resume events store a
 * weak reference to the activity. Resume and pause events move a counter, and start and stop
 * events are passed on to registered listeners. registerLifecycleCallbacks must run before the
 * getters report anything; until then the reference is empty and the count is zero.
 */
package ralritro;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

@SuppressLint("LongLogTag")
public class ActivityTracker3 {

    public interface LifecycleListener {
        void onStarted(Activity activity);

        void onStopped(Activity activity);
    }

    /**
     * Weak, so a finished activity can still be garbage-collected; it starts empty, so
     * getCurrentActivity returns null until the first start or resume.
     */
    public static WeakReference<Activity> currentActivityRef = new WeakReference<>(null);
    /**
     * Counts activities resumed but not yet paused; when switching from A to B, A pauses (1 to 0)
     * before B resumes (0 to 1), so isInForeground briefly reads false.
     */
    public static AtomicInteger resumedCount = new AtomicInteger(0);
    /**
     * A plain ArrayList with no locking; the callbacks iterate over copies, so a listener may add
     * or remove itself while being notified.
     */
    public static List<LifecycleListener> listeners = new ArrayList<>();
    public static boolean registered;

    public static Activity getCurrentActivity() {
        return currentActivityRef.get();
    }

    public static boolean isInForeground() {
        return resumedCount.get() > 0;
    }

    public static void addListener(LifecycleListener listener) {
        if (listener == null) return;
        listeners.add(listener);
    }

    public static void removeListener(LifecycleListener listener) {
        if (listener == null) return;
        listeners.remove(listener);
    }

    /**
     * Synchronized together with the registered flag, so repeated or concurrent calls attach the
     * callback object only once.
     */
    public static synchronized void registerLifecycleCallbacks(Application application) {
        if (registered) return;
        registered = true;

        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
                setCurrentActivityRef(new WeakReference<>(activity));
                // Snapshot listeners to allow safe modification during iteration
                ArrayList<LifecycleListener> snapshot = new ArrayList<>(getListeners());
                for (LifecycleListener l : snapshot) {
                    l.onStarted(activity);
                }
            }

            @Override
            public void onActivityResumed(Activity activity) {
                setCurrentActivityRef(new WeakReference<>(activity));
                getResumedCount().incrementAndGet();
            }

            @Override
            public void onActivityPaused(Activity activity) {
                // The guard keeps the count from going negative when a pause arrives without a
                // matching counted resume, as for an activity already resumed before registration.
                if (getResumedCount().get() <= 0) return;
                getResumedCount().decrementAndGet();
            }

            @Override
            public void onActivityStopped(Activity activity) {
                // Snapshot listeners to allow safe modification during iteration
                ArrayList<LifecycleListener> snapshot = new ArrayList<>(getListeners());
                for (LifecycleListener l : snapshot) {
                    l.onStopped(activity);
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                clearActivity(activity);
            }
        });
    }

    public static WeakReference<Activity> setCurrentActivityRef(WeakReference<Activity> ref) {
        currentActivityRef = ref;
        return currentActivityRef;
    }

    public static AtomicInteger getResumedCount() {
        return resumedCount;
    }

    public static List<LifecycleListener> getListeners() {
        return listeners;
    }

    public static String getCurrentActivityName() {
        Activity activity;
        // Gives the class name only while something is resumed and the weak reference still holds
        // an activity; otherwise it gives the empty string.
        if (isInForeground() && (activity = getCurrentActivity()) != null) {
            return activity.getClass().getName();
        }
        return "";
    }

    public static void clearActivity(Activity activity) {
        clearActivityIfCurrent(activity);
    }

    public static void clearActivityIfCurrent(Activity activity) {
        Activity current = currentActivityRef.get();
        if (current == null) return;
        // Compares by identity, so destroying a background activity leaves the stored current
        // activity in place.
        if (current == activity) {
            currentActivityRef.clear();
        }
    }
}
