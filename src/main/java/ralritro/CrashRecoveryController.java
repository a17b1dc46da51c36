package ralritro;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

/**
 * Decides when the running version counts as stable for the crash guard: a version that keeps
 * running for the evaluation delay with no crash recovery started meanwhile is marked stable
 * (AppStateUtils.saveReportTime).
 */
public final class CrashRecoveryController {
    private static final String PREFS = "crash_recovery";
    private static final String KEY_RECOVERY_TIME = "recovery_time";

    public final Context context;
    public final CrashConfig config;
    public final Handler handler = new Handler(Looper.getMainLooper());

    public CrashRecoveryController(Context context, CrashConfig config) {
        this.context = context;
        this.config = config;
    }

    public void scheduleEvaluation(int delayMillis) {
        final long scheduledAt = System.currentTimeMillis();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (getRecoveryTime() < scheduledAt) {
                    AppStateUtils.saveReportTime(context, System.currentTimeMillis());
                }
            }
        }, delayMillis);
    }

    /* A crash report screen or service was started now. */
    public void recordRecoveryTime() {
        prefs().edit().putLong(KEY_RECOVERY_TIME, System.currentTimeMillis()).apply();
    }

    public long getRecoveryTime() {
        return prefs().getLong(KEY_RECOVERY_TIME, 0L);
    }

    private SharedPreferences prefs() {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
