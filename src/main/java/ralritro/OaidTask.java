/*
 * Runs a context-bound task that, when dispatched, sends a request built from this task and logs
 * the outcome with the flag values parsed from the response. On success it marks itself refreshed
 * and starts the background fetch, which runs only on Oreo or newer. Its key comes from the
 * policy's primary key, then a stored string, then the policy's fallback key. The refreshRequested
 * flag is cleared on the early return and in both callbacks.
 */
package ralritro;

import android.content.Context;
import android.text.TextUtils;

import bolts.Task;

public final class OaidTask extends BaseContextHolder {

    static {
        new OaidTask.Companion((byte) 0);
    }

    public static final void fetchOaidInBackground() {
        // On older versions nothing is scheduled and the call returns at once.
        if (DeviceUtils3.isOreoOrNewer()) {
            Task.callInBackground(OaidFetcher.INSTANCE);
        }
    }


    public OaidTask(Context context) {
        super(context);
    }

    @Override
    public final long getMaxAgeMillis() {
        Context appContext = this.getAppContext();
        String key = "asit";

        // 600000 ms is ten minutes, returned when the "asit" preference has no value.
        long defaultValue = 600000L;
        return PrefsHelper3.getLong(appContext, key, defaultValue);
    }

    @Override
    public final String getKey() {
        AnalyticsEvent event = BroadcastHub.getPolicy();
        String cvval;
        // Null and empty values both fall through to the next source.
        if (event != null && (cvval = event.getPrimaryKey()) != null && !TextUtils.isEmpty(cvval)) {
            return cvval;
        }

        cvval = StorageFacade.getString("nHBqphb", null);
        if (cvval != null && !TextUtils.isEmpty(cvval)) {
            return cvval;
        }

        if (event != null && (cvval = event.getFallbackKey()) != null && !TextUtils.isEmpty(cvval)) {
            return cvval;
        }

        // Empty string means no source supplied a key.
        return "";
    }

    @Override
    public final String   getStorageKey() {

        return "aclst";
    }

    @Override
    public final boolean    isEnabled() {
        return true;
    }

    @Override
    public final void    onDispatch(BaseContextHolder.Event event) {

        // Clearing refreshRequested here lets a later dispatch try again.
        if (!PrefsCache.isInvalidFlagUnset()) {
            refreshRequested = false;
            return;
        } else {
            Context context = this.getAppContext();
            OaidRequestBody requestBody = new OaidRequestBody(context, this);

            AuthFlagParser helper = new AuthFlagParser(context);
            NetworkRequest2<Integer> request = new NetworkRequest2<>(context, requestBody, helper);

            request.enqueue2(new AsyncCallback<Integer>() {

                // Logs -1 in place of a result count, with whatever flags the parser holds.
                public void reportFailure() {
                    EventLogger6.logAdClosed(event, -1, helper.authFlag, helper.accessCode);
                }

                @Override
                public final void onLoaded(Result2<Integer> k) {
                    // Success needs code 0 and non-negative data; code 0 with data -1 still goes
                    // to reportFailure.
                    if (k.code == 0 && ObjectUtils.compare(k.data, 0) >= 0) {
                        EventLogger6.logAdClosed(event, k.data, helper.authFlag, helper.accessCode);
                        OaidTask.this.onRefreshed();
                        OaidTask.fetchOaidInBackground();
                    } else {
                        reportFailure();
                    }

                    OaidTask.this.refreshRequested = false;
                }

                @Override
                public final void onError(Exception e) {
                    new Result2<Integer>(-1);
                    reportFailure();

                    OaidTask.this.refreshRequested = false;
                }
            });
        }

    }

    public static final class Companion {

        public Companion() {
        }

        public Companion(byte marker) {
            this();
        }
    }
}
