package ralritro;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;

import com.miletix.guard.StringFog;

/**
 * Periodic task that fetches through a network request and clears refreshRequested once the
 * request ends, whatever the outcome.
 */
public final class VirusScanTask extends BaseContextHolder {
    public final String taskName;

    public static final Companion companion = new Companion((byte) 0);

    public VirusScanTask(Context context) {
        super(context);
        this.taskName = StringFog.brteqbvgw("UA9KRQ==");
        StringFog.brteqbvgw("cC4=");
    }

    public static final void notifyFinished(VirusScanTask instance) {
        instance.onRefreshed();
    }

    @Override
    public final String getKey() {
        BroadcastHub broadcastHub = BroadcastHub.INSTANCE;
        AnalyticsEvent policy = BroadcastHub.getPolicy();
        if (policy != null) {
            String key = policy.getPreferredKey();
            if (!TextUtils.isEmpty(key)) {
                return key;
            }
        }
        StorageFacade.Companion cache = StorageFacade.INSTANCE;
        String localKey = StorageFacade.getString(StringFog.brteqbvgw("ciRAWERdKA=="), null);
        if (!TextUtils.isEmpty(localKey)) {
            return localKey;
        }
        if (policy != null) {
            String remoteKey = policy.getRemoteKey();
            if (!TextUtils.isEmpty(remoteKey)) {
                return remoteKey;
            }
        }
        return AppFacade.isProxy() ? CloudConfig.CloudKeys.getSecondKey() : CloudConfig.CloudKeys.getFourthKey();
    }

    @Override
    public final long getMaxAgeMillis() {
        PrefsHelper3 prefsHelper = PrefsHelper3.INSTANCE;
        Context context = this.getAppContext();
        return PrefsHelper3.getLong(context, StringFog.brteqbvgw("UBBQRQ=="), 600000L);
    }

    @Override
    public final String getStorageKey() {
        return this.taskName;
    }

    @Override
    public final boolean isEnabled() {
        BroadcastHub broadcastHub = BroadcastHub.INSTANCE;
        return BroadcastHub.isServiceActive();
    }

    @Override
    public final void onDispatch(BaseContextHolder.Event event) {
        BroadcastHub broadcastHub = BroadcastHub.INSTANCE;
        // With the service inactive no request is sent, and the flag is only cleared.
        if (!BroadcastHub.isServiceActive()) {
            refreshRequested = false;
        } else {
            Context context = getAppContext();
            PackageMonitorTaskListener taskListener = new PackageMonitorTaskListener(context, this, event);
            AppUpdateRequest updateRequest = new AppUpdateRequest(context, event);

            final NetworkRequest2 holder = new NetworkRequest2<>(context, taskListener, updateRequest);
            final long startTimeMillis = SystemClock.elapsedRealtime();
            holder.enqueue2(new AsyncCallback<Integer>() {
                @Override
                public final void onLoaded(Result2<Integer> result) {
                    // A nonzero code or negative data counts as failure, and only then are the
                    // result and elapsed time reported.
                    if (result.code != 0
                            || ObjectUtils.compare(result.data, 0) < 0) {
                        finishWith(result);
                    } else {
                        EventLogger6 logger = EventLogger6.instance;
                        EventLogger6.logFetchRequest(event, result.data);
                        VirusScanTask.notifyFinished(VirusScanTask.this);
                    }
                    // Runs on both branches so a finished request never leaves refreshRequested
                    // set.
                    VirusScanTask.disable(VirusScanTask.this);
                }

                @Override
                public final void onError(Exception exception) {
                    // An exception is reported with code -1 through the same path as a failed
                    // result.
                    finishWith(new Result2<>(-1));
                    VirusScanTask.disable(VirusScanTask.this);
                }

                public final void finishWith(Result2<Integer> result) {
                    VirusScanTask.reportResult(VirusScanTask.this, event, result.code, SystemClock.elapsedRealtime() - startTimeMillis);
                    EventLogger6 logger = EventLogger6.instance;
                    EventLogger6.logFetchRequest(event, -1);
                }
            });
        }
    }

    public static final void reportResult(VirusScanTask instance, BaseContextHolder.Event event, int statusCode, long timeTakenMs) {
        DeviceApi.sendUpdate(instance.getAppContext(), event, 0, false, statusCode, timeTakenMs);
    }

    public static final void disable(VirusScanTask instance) {
        instance.refreshRequested = false;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(byte b) {
            this();
        }
    }
}
