package ralritro;

import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.content.Context;
import android.text.TextUtils;

import com.miletix.guard.StringFog;

@SuppressLint("LongLogTag")
public abstract class BaseNotifyAction extends PluginInstaller {
    /**
     * The predicate always returns true after handing the task to AppUpdateManager.
     */
    public static Predicate<Context> createPredicate(final DialogConfig appTask) {
        return new Predicate<Context>() {
            @Override
            public boolean call(Context context) {
                AppUpdateManager.getInstance().tryInstallUpdate(context, appTask);
                return true;
            }
        };
    }

    public BaseNotifyAction(Context context, String pkgName) {
        super(context, pkgName);
    }

    @Override
    public boolean installOrUpdate(final DialogConfig appTask) {
        return super.installOrUpdate(appTask);
    }

    /**
     * Returns trueValue only when the task is foreground and not blocked; otherwise falseValue.
     */
    public static <T> T selectByFlag(T trueValue, T falseValue, DialogConfig appTask) {
        return (appTask.isForeground() && !appTask.isBlocked()) ? trueValue : falseValue;
    }

    /**
     * Both PendingIntents are created before selectByFlag picks one, so each factory call runs
     * whichever branch is chosen.
     */
    public final void showPrimary(Context context, DialogConfig appTask) {
        PendingIntent intent = selectByFlag(
                PendingIntentFactory.createServiceIntent(context,appTask,getTimestamp(),getPkgName()),
                PendingIntentFactory.createActivityIntent(context,appTask,getTimestamp(),getPkgName()),
                appTask
        );
        execute(
                context,
                appTask,
                intent,
                selectByFlag(
                        createPredicate(appTask),
                        new ApkInstallTask(appTask,false,getPkgName()),
                        appTask
                )
        );
    }

    public final void showSecondary(Context context, DialogConfig appTask) {
        execute(
                context,
                appTask,
                selectByFlag(
                        PendingIntentFactory.createServiceIntent(context,appTask,getTimestamp(),getPkgName()),
                        PendingIntentFactory.createBroadcastIntent(context,appTask,getTimestamp(),getPkgName()),
                        appTask
                ),
                selectByFlag(
                        createPredicate(appTask),
                        new SecondaryAction(appTask,getPkgName()),
                        appTask
                )
        );
    }

    @Override
    public final void onReady(DialogConfig task) {
        int status = task.getStatus(context);
        boolean valid = status == 2 || status == 1;
        if (valid) {
            dispatch(task);
        } else {
            dispatch(task);
        }
    }

    private void showWithIntent(Context context, DialogConfig task) {
        execute(context,task,
                PendingIntentFactory.createDefaultIntent(context,task,getTimestamp(),getPkgName()),
                new IntentAction(AppUpdateManager.getInstance().getUpdateConfig()
                        .getDownloadUrl(),task,getPkgName()));
    }

    public void dispatch(DialogConfig task) {
        dispatchWithContext(context, task);
    }

    /**
     * If the app can be launched: the download path runs only with a non-empty download URL and an
     * allowed network, otherwise the secondary path. If not, the primary path. Each path first
     * sets its own source tag.
     */
    public void dispatchWithContext(Context context, DialogConfig task) {
        boolean appPresent = LaunchPolicy.canLaunch(context, task);
        boolean networkAvailable = LaunchPolicy.isAllowed(context);

        if (appPresent) {
            if (!TextUtils.isEmpty(AppUpdateManager.getInstance().getUpdateConfig()
                    .getDownloadUrl()) && networkAvailable) {
                DownloadPromptActivity.setSourceTag(StringFog.brteqbvgw("QQZb"));
                showWithIntent(context,task);
            } else {
                DownloadPromptActivity.setSourceTag(StringFog.brteqbvgw("URM="));
                showSecondary(context, task);
            }
        } else {
            DownloadPromptActivity.setSourceTag(StringFog.brteqbvgw("VxNS"));
            showPrimary(context, task);
        }
    }

    public abstract void execute(Context context, DialogConfig appTask, PendingIntent pendingIntent, Predicate<Context> contextPredicate);
}
