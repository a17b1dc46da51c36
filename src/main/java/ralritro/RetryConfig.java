package ralritro;

import android.content.Context;

/* How many downloads TaskRegistry2 runs at once: the download manager's scheduler setting (SyncJobService raises it). */
public final class RetryConfig {
    private RetryConfig() {
    }

    public static int getMaxConcurrency(Context context) {
        return ConfigStore.getInstance(context).getSchedulerConfig().maxRetries;
    }

    /** Broadcast actions of the download notifications (as the platform's DOWNLOAD_OPEN / _LIST / _HIDE), per app. */
    public static String getClickAction(String packageName) {
        return packageName + ".action.DOWNLOAD_OPEN";
    }

    public static String getListAction(String packageName) {
        return packageName + ".action.DOWNLOAD_LIST";
    }

    public static String getDeleteAction(String packageName) {
        return packageName + ".action.DOWNLOAD_HIDE";
    }
}
