package ralritro;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;

import bolts.Task;
import bolts.Continuation;

public class AlarmTaskHandler extends BaseNotifyAction {

    public AlarmTaskHandler(Context appContext, String name) {
        super(appContext, name);
    }

    public static Context getContext(AlarmTaskHandler handler) {
        return handler.context;
    }

    @Override
    public boolean installOrUpdate(DialogConfig serviceConfig) {

        if (!super.installOrUpdate(serviceConfig)) {
            return false;
        }

        final boolean force = serviceConfig.isForced();
        long last = SystemUtils.getLastCheckTime();
        long current = AppUpdateManager.getInstance().getUpdateConfig().getRefreshIntervalMillis();
        long timeDiff = System.currentTimeMillis() - last;

        final boolean isUpdate = force || timeDiff > current;
        if (!isUpdate) return false;
        else {
            boolean isSilent = serviceConfig.isSilent();
            boolean isBlocked = CallRateLimiter.isBlocked(context, serviceConfig);
            return (force | isSilent) && isBlocked;
        }
    }

    @Override
    public void execute(final Context context, final DialogConfig implementation, PendingIntent downloadPendingIntent, final Predicate<Context> callback) {
        DownloadPromptActivity.startActivityThrottled(context, implementation, getPkgName(), callback, new Predicate<Context>() {
            @Override public boolean call(Context ptr) {
                CallRateLimiter.incrementFailedCount(ptr, implementation);
                return true;
            }
        });
    }

    @Override
    public void dispatch(final DialogConfig serviceConfig) {
        boolean isForeground = ActivityTracker3.isInForeground();
        boolean forced = serviceConfig.isDisabled();

        if (isForeground || forced) {
            dispatchWithContext(context, serviceConfig);
        } else {
            ActivityTracker3.addListener(new ActivityTracker3.LifecycleListener() {
                @Override public void onStarted(Activity activity) {
                    synchronized (this) {
                        ActivityTracker3.removeListener(this);

                        Task.delay(2000)
                          .continueWith(new Continuation<Void, Object>() {
                              @Override
                              public Object then(Task<Void> task) throws Exception {
                                  dispatchWithContext(getContext(AlarmTaskHandler.this), serviceConfig);
                                  return null;
                              }
                          }, Task.UI_THREAD_EXECUTOR);
                    }
                }
                @Override public void onStopped(Activity activity) {}
            });
        }
    }

}
