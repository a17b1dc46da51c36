package ralritro;

import android.content.Context;

/* How many downloads TaskRegistry2 runs at once: the download manager's scheduler setting (SyncJobService raises it). */
public final class RetryConfig {
    private RetryConfig() {
    }

    public static int getMaxConcurrency(Context context) {
        return ConfigStore.getInstance(context).getSchedulerConfig().maxRetries;
    }
}
