package ralritro;

import android.content.Context;
import android.content.SharedPreferences;

/* Keeps the flag the last SyncJobService run was started with. */
public final class JobResultStore {
    private static JobResultStore instance;
    private final SharedPreferences prefs;

    private JobResultStore(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences("sync_job", Context.MODE_PRIVATE);
    }

    public static synchronized JobResultStore getInstance(Context context) {
        if (instance == null) {
            instance = new JobResultStore(context);
        }
        return instance;
    }

    public void setResult(boolean result) {
        prefs.edit().putBoolean("result", result).apply();
    }
}
