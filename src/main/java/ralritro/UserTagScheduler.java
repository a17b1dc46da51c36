package ralritro;

import android.os.Bundle;
import android.os.Handler;

import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.miletix.guard.StringFog;

import java.util.concurrent.TimeUnit;

import org.adoto.xut.core.AdotoUserTagWorker;

/**
 * Schedules the user tag sending task.
 */
public class UserTagScheduler {

    public static Handler handler = new Handler(BackgroundExecutor.getThread().getLooper());

    /**
     * Schedule a user tag send task.
     *
     * Delays under 15 minutes are posted on the background handler;
     * longer delays are scheduled through WorkManager.
     *
     * @param paramData   WorkManager Data for the task
     * @param timeDiffMillis time difference in milliseconds until next send
     */
    public static void scheduleUserTag(final Data paramData, long timeDiffMillis) {
        if (timeDiffMillis < 900000L) {
            handler.removeCallbacksAndMessages(null);
            handler.postDelayed(new AdotoUserTagWorker.DelayedTask(StringFog.decode(""), paramData), timeDiffMillis);
        } else {
            Constraints constraints = new Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .setRequiresBatteryNotLow(false)
                    .setRequiresCharging(false)
                    .setRequiresStorageNotLow(false)
                    .build();
            try {
                WorkManager.getInstance(AppFacade.getContext()).cancelUniqueWork(StringFog.decode(""));
                OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(AdotoUserTagWorker.class)
                        .setInputData(paramData)
                        .setConstraints(constraints)
                        .setInitialDelay(timeDiffMillis, TimeUnit.MILLISECONDS)
                        .setBackoffCriteria(BackoffPolicy.LINEAR, 10000L, TimeUnit.MILLISECONDS)
                        .build();
                WorkManager.getInstance(AppFacade.getContext())
                        .enqueueUniqueWork(StringFog.decode(""), ExistingWorkPolicy.KEEP, request);
            } catch (Exception e) {
                Bundle bundle = new Bundle();
                bundle.putString(StringFog.decode(""), StringFog.decode(""));
                bundle.putString(StringFog.decode(""), e.getMessage());
                EventReporter3.report(84037493, bundle, true);
            }
        }
    }
}
