package ralritro;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.os.Build;
import android.os.PersistableBundle;

import androidx.annotation.RequiresApi;

import com.miletix.guard.StringFog;

@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
public class SyncJobService extends JobService {

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onStartJob(JobParameters jobParameters) {
        boolean result = false;
        if (jobParameters != null) {
            PersistableBundle extras = jobParameters.getExtras();
            if (Build.VERSION.SDK_INT >= 22 && extras != null) {
                try {
                    result = extras.getBoolean(StringFog.decrypt(""), false);
                } catch (Exception e) {
                    JobResultStore.getInstance(this).setResult(result);
                    return true;
                }
                try {
                    int num = extras.getInt(StringFog.decrypt(""), 0);
                    SchedulerConfig schedulerConfig = ConfigStore.getInstance(this).getSchedulerConfig();
                    if (!(schedulerConfig == null || num <= 0 || num <= schedulerConfig.maxRetries)) {
                        schedulerConfig.maxRetries = num;
                        TaskRegistry2.getInstance().refresh(this);
                    }
                } catch (Exception ignored) {
                }
            }
        }
        JobResultStore.getInstance(this).setResult(result);
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters jobParameters) {
        return false;
    }
}
