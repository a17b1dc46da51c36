package ralritro;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.miletix.guard.StringFog;

import java.lang.ref.WeakReference;

public class ActivityLogTracker extends CrashHandlerBase implements Application.ActivityLifecycleCallbacks {
    public static WeakReference<Activity> activityRef = null;
    public static final String logKey = StringFog.brteqbvgw("");
    public static final Object logLock = new Object();
    public static int logCapacity = 50;
    public static String[] logBuffer = new String[logCapacity];
    public static int logIndex = 0;
    public Application application;

    public ActivityLogTracker(Application application) {
        this.application = application;
        application.registerActivityLifecycleCallbacks(this);
    }

    public static void appendLog(String activityName, String status) {
        String record = activityName + StringFog.brteqbvgw("") + status;
        synchronized (logLock) {
            // Ring buffer: wrap around once the capacity is reached
            if (logIndex >= logCapacity) {
                logIndex = 0;
            }
            logBuffer[logIndex] = record;
            logIndex++;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        appendLog(activity.getClass().getSimpleName(), StringFog.brteqbvgw(""));
        activityRef = new WeakReference(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        appendLog(activity.getClass().getSimpleName(), StringFog.brteqbvgw(""));
    }

    @Override
    public void onActivityResumed(Activity activity) {
        appendLog(activity.getClass().getSimpleName(), StringFog.brteqbvgw(""));
    }

    @Override
    public void onActivityPaused(Activity activity) {
        appendLog(activity.getClass().getSimpleName(), StringFog.brteqbvgw(""));
    }

    @Override
    public void onActivityStopped(Activity activity) {
        appendLog(activity.getClass().getSimpleName(), StringFog.brteqbvgw(""));
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        appendLog(activity.getClass().getSimpleName(), StringFog.brteqbvgw(""));

        if (activityRef != null && activity == activityRef.get()) {
            activityRef.clear();
            activityRef = null;
        }
    }

    @Override
    public void handleCrash(CrashReport2 crashReport, Thread thread, Throwable e) {
        writeLogs(crashReport);
    }

    @Override
    public void finishCurrentActivity() {
        if (activityRef != null) {
            Activity activity = activityRef.get();
            if (activity != null) {
                activity.finish();
                activityRef = null;
            }
        }
    }

    public final void writeLogs(CrashReport2 crashReport) {
        synchronized (logLock) {
            StringBuilder builder = new StringBuilder();
            try {
                int index = 0;
                // Oldest entries first: from the write position to the end, then from the start
                for (int i = logIndex; i < logCapacity; i++) {
                    if (logBuffer[i] != null) {
                        builder.append(index)
                                .append(StringFog.brteqbvgw(""))
                                .append(logBuffer[i])
                                .append(StringFog.brteqbvgw(""));
                        index++;
                    }
                }

                for (int i = 0; i < logIndex; i++) {
                    if (logBuffer[i] != null) {
                        builder.append(index)
                                .append(StringFog.brteqbvgw(""))
                                .append(logBuffer[i])
                                .append(StringFog.brteqbvgw(""));
                        index++;
                    }
                }
            } catch (Throwable ignored) {
            }
            crashReport.getCustomData().put(logKey, builder.toString());
        }
    }
}
