/*
 * Shows an install or update prompt dialog and finishes itself shortly after that dialog is
 * dismissed. Callers go through startActivityThrottled, which rate-limits non-manual launches,
 * stores the two click actions in static fields and starts LaunchProxyActivity with the config
 * written into the intent. On create or on a new intent, setupDialog reads the config back, builds
 * a primary action if none was injected, shows the prompt and wires its dismissal to
 * FinishHandler. onDestroy clears the static actions so a later launch starts fresh.
 */
package ralritro;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.vector.LaunchProxyActivity;

import java.lang.ref.WeakReference;

public class DownloadPromptActivity extends Activity {
    /**
     * Config of the prompt being shown; onNewIntent replaces it only when the new intent yields a
     * non-null config.
     */
    public DialogConfig launchParams;
    /**
     * Static so a launcher can hand actions to an activity instance created later; set in
     * startActivityThrottled or setupDialog, and cleared in onDestroy.
     */
    public static Predicate<Context> primaryAction;
    public static Predicate<Context> fallbackAction;
    public FinishHandler finishHandler;
    public Dialog currentDialog;

    /**
     * Finishes the activity on any message it receives. It holds only a weak reference, so a
     * delayed message does not keep a destroyed activity reachable.
     */
    public static class FinishHandler extends Handler {
        public WeakReference<Activity> activityRef;

        public FinishHandler(Activity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            Activity safeActivityRef = activityRef.get();
            if (null != safeActivityRef) {
                // isDestroyed exists only from API 17, so older devices check isFinishing instead.
                if (Build.VERSION.SDK_INT >= 17) {
                    if (!safeActivityRef.isDestroyed()) {
                        safeActivityRef.finish();
                    }
                } else if (!safeActivityRef.isFinishing()) {
                    safeActivityRef.finish();
                }

            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        launchParams = DialogConfig.fromIntent(getIntent());
        finishHandler = new FinishHandler(this);
        setupDialog();
    }

    @Override
    public void onDestroy() {
        primaryAction = null;
        fallbackAction = null;
        super.onDestroy();
        if (finishHandler != null) {
            // Drops the delayed finish message that the dismiss listener may have posted, so it is
            // not delivered after destruction.
            finishHandler.removeMessages(0);
            finishHandler = null;
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (null != intent) {
            DialogConfig params = DialogConfig.fromIntent(intent);
            // The dialog is rebuilt for the new config, but any primary action that is already set
            // is kept.
            if (null != params) {
                launchParams = params;
                setupDialog();
            }
        }
    }

    public static void launch(Context context, @NonNull final DialogConfig params, String source) {
        startActivityThrottled(context, params, source, (Predicate<Context>)null, (Predicate<Context>)null);
    }

    /**
     * Last chosen channel tag: web, gp, apk or dp when set by setupDialog, or any value passed to
     * setSourceTag.
     */
    public static String sourceTag;

    public static String getSourceTag() {
        return sourceTag;
    }

    /**
     * Time of the last throttled launch in milliseconds; it is read and written only inside the
     * synchronized launcher.
     */
    public static long lastLaunchTime;
    public static synchronized void startActivityThrottled(Context context, @NonNull final DialogConfig params, String source, Predicate<Context> primaryAction, Predicate<Context> fallbackAction) {
        // Manual launches skip every check. Other launches need a silent config or an available
        // update, and are dropped within 60 seconds of the previous one. For example, with the
        // last launch at 10,000 ms, a call at 50,000 ms gives a delta of 40,000 and returns, while
        // a call at 71,000 ms proceeds. A negative delta is not throttled.
        if (!"manual".equals(source)) {
            if (params.isSilent() || AppUpdateManager.getInstance().getUpdateConfig().isAvailable(context)) {
                long now = System.currentTimeMillis();
                long delta = now - lastLaunchTime;
                if (delta >= 0 && delta <= (60 * 1000)) {
                    return;
                }
                lastLaunchTime = now;
            } else {
                return;
            }
        }

        Intent intent = new Intent();
        intent.setClass(context, LaunchProxyActivity.class);
        params.applyTo(intent);
        intent.putExtra("extra_source", source);
        // A non-Activity context has no current task to start into, so NEW_TASK is added only in
        // that case.
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NO_ANIMATION);
        } else {
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NO_ANIMATION);
        }
        // Stored just before starting so that setupDialog in the new instance sees them; nulls
        // make setupDialog build its defaults.
        DownloadPromptActivity.primaryAction = primaryAction;
        DownloadPromptActivity.fallbackAction = fallbackAction;
        context.startActivity(intent);
    }

    public static void setSourceTag(final String source) {
        sourceTag = source;
    }


    public final void setupDialog() {
        final DialogConfig params = launchParams;
        // The primary action is chosen in this order. When canLaunch passes, it uses the web
        // intent if a download URL exists and isAllowed passes, and SecondaryAction otherwise.
        // Failing that, a null or non-installable config gets an ApkInstallTask, and an
        // installable config tries an in-place update first.
        if (primaryAction == null) {
            final String entryGuide = this.getIntent().getStringExtra("extra_source");
            if (LaunchPolicy.canLaunch(this, params)) {
                String appUrl = AppUpdateManager.getInstance().getUpdateConfig().getDownloadUrl();
                if (!TextUtils.isEmpty(appUrl) && LaunchPolicy.isAllowed(this)) {
                    primaryAction = new IntentAction(appUrl, params, entryGuide);
                    setSourceTag("web");
                } else {
                    primaryAction = new SecondaryAction(params, entryGuide);
                    setSourceTag("gp");
                }
            } else if (params == null || !params.isInstallable()) {
                primaryAction = new ApkInstallTask(params, true, entryGuide);
                setSourceTag("apk");
            } else {
                primaryAction = new Predicate<Context>() {
                    @Override
                    public boolean call(Context context) {
                        return evaluate(context);
                    }

                    // Runs an ApkInstallTask only when tryInstallUpdate returns false, and returns
                    // true in both cases; the tag ends up as dp or apk.
                    public boolean evaluate(Context context) {
                        boolean updated = AppUpdateManager.getInstance().tryInstallUpdate(context, params);
                        setSourceTag("dp");
                        if(!updated){
                            new ApkInstallTask(params, false, entryGuide).run(context);
                            setSourceTag("apk");
                        }
                        return true;
                    }
                };
            }
        }

        // The listener is removed before dismissing, so replacing the dialog does not schedule a
        // finish of this activity.
        if (currentDialog != null && currentDialog.isShowing()) {
            currentDialog.setOnDismissListener(null);
            currentDialog.dismiss();
        }

        if (fallbackAction == null) {
            fallbackAction = new Predicate<Context>() {
                @Override
                public boolean call(Context context) {
                    return evaluate(context);
                }

                public boolean evaluate(Context context) {
                    // Counts a declined prompt against the config that is current when the button
                    // is clicked.
                    CallRateLimiter.incrementFailedCount(context, getLaunchParams(DownloadPromptActivity.this));
                    return true;
                }
            };
        }
        String entryGuide = this.getIntent().getStringExtra("extra_source");
        currentDialog = InstallDialogHelper.showPrompt(this, launchParams, entryGuide, primaryAction, fallbackAction);
        currentDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // The handler is null after onDestroy, so a dismissal during teardown posts
                // nothing; otherwise finish runs 300 ms later.
                if(getFinishHandler(DownloadPromptActivity.this) != null) {
                    getFinishHandler(DownloadPromptActivity.this).sendEmptyMessageDelayed(0, 300);
                }
            }
        });

        // Silent configs are not recorded as sent for the day.
        if (params != null && !params.isSilent()) {
            CallRateLimiter.recordSentDay(this, params);
        }
    }

    public static FinishHandler getFinishHandler(DownloadPromptActivity activity) {
        return activity.finishHandler;
    }

    public static DialogConfig getLaunchParams(DownloadPromptActivity activity) {
        return activity.launchParams;
    }
}
