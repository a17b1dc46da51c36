package ralritro;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import bolts.Task;

/**
 * "Check for virus database update" of the antivirus settings: message 101 brings the bundled rule
 * database into use when it is newer than the one in use (CacheDatabase.prepare; no update server
 * is asked), runs the progress dialog to its end and then shows the version and sample count.
 */
public class PlayerController {
    public static final int MSG_CHECK_UPDATE = 101;

    public final Context context;
    public String dbName;
    public UpdateProgressDialog dialog;
    public final Stats stats = new Stats();
    public long sampleCount;
    public long lastScanTime;
    public boolean finished;
    public boolean isFinished;

    /** What the result dialog shows: the samples added and the database date. */
    public static class Stats {
        public long count;
        public String date;
    }

    public final Handler handler;

    public PlayerController(Activity activity) {
        this.context = activity;
        this.handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == MSG_CHECK_UPDATE) {
                    checkUpdate();
                }
            }
        };
    }

    public static void setFinished(PlayerController controller, boolean finished) {
        controller.finished = finished;
        controller.isFinished = finished;
    }

    public final void checkUpdate() {
        setFinished(this, false);
        dialog = new UpdateProgressDialog(context, context.getString(AntivirusStrings.av_module_name));
        dialog.mUpdateProgressListener = new PlayerListenerAdapter(this);
        dialog.setMaxProgress(100);
        Task.callInBackground(() -> {
            CacheDatabase.prepare(context);
            TimedLabel info = CacheDatabase.Companion.loadReport(context);
            sampleCount = info.getUpdatedTime();
            lastScanTime = info.getCreatedTime();
            if (lastScanTime > 0) {
                CrossProcessPrefs.putInt(context, "key_av_has_ever_update_success", "anti_virus", 1);
            }
            return null;
        }).continueWith(task -> {
            ValueAnimator animator = ValueAnimator.ofInt(0, 100);
            animator.setDuration(1500L);
            animator.addUpdateListener(animation -> {
                int value = (Integer) animation.getAnimatedValue();
                if (!finished && dialog != null) {
                    dialog.setProgress(value, false);
                    dialog.mUpdateProgressListener.onProgressChanged(value);
                }
            });
            animator.addListener(new AntivirusAnimationListener(this));
            animator.start();
            return null;
        }, Task.UI_THREAD_EXECUTOR);
    }

    /** The closing dialog: database date and sample count. */
    public AntivirusUpdateDialog createDialog(Stats stats) {
        AntivirusUpdateDialog result = new AntivirusUpdateDialog(context,
                context.getString(AntivirusStrings.av_module_name),
                stats.date, String.valueOf(sampleCount), context.getString(android.R.string.ok), null);
        result.listener = new AntivirusUpdateDialog.DialogListener() {
            @Override
            public void onConfirm() {
                DialogUtils3.dismissSafely(result);
            }

            @Override
            public void onDismiss2() {
                DialogUtils3.dismissSafely(result);
            }

            @Override
            public void onDialogClosed() {
            }
        };
        return result;
    }
}
