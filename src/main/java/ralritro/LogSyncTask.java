package ralritro;

import android.annotation.SuppressLint;
import android.content.Context;

import java.util.List;
import java.util.concurrent.TimeUnit;

@SuppressLint("LongLogTag")
public final class LogSyncTask extends BaseContextHolder {
    public final String jobTag;
    public long intervalMillis = TimeUnit.MINUTES.toMillis(30L);

    static {
        new LogSyncTaskMarker((byte) 0);
    }

    public LogSyncTask(Context context) {
        super(context);
        jobTag = "dlst";
    }

    @Override
    public final long getMaxAgeMillis() {
        return this.intervalMillis;
    }

    @Override
    public final String getStorageKey() {
        return this.jobTag;
    }

    @Override
    public final boolean isEnabled() {
        return NetworkUtils2.isNetworkConnected(getAppContext());
    }

    @Override
    public final void onDispatch(Event event) {
        if (!NetworkUtils2.isNetworkConnected(getAppContext())) {
            this.refreshRequested = false;
        } else {
            List list = TaskStore.getTasks();
            if (list != null && !list.isEmpty()) {
                FileTaskProcessor.verifyAndEnqueue(list, false);
            }

            this.onRefreshed();
            this.refreshRequested = false;
        }
    }

    public static final class LogSyncTaskMarker {
        public LogSyncTaskMarker() {
        }

        public LogSyncTaskMarker(byte b) {
            this();
        }
    }

}
