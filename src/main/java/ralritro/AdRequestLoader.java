/*
 * Runs a background fetch when a dispatched event arrives, but only if the app is initialized and
 * the broadcast service is active. The request takes its arguments from this loader and the event,
 * and a parser turns the response into an integer result. A result with code 0 and a non-negative
 * value is logged and ends in finishInit, and any other outcome logs -1. Every path, including an
 * inactive service, ends with the inherited refreshRequested flag cleared. getKey prefers a stored
 * string and falls back to the policy's preferred key.
 */
package ralritro;

import android.content.Context;
import android.text.TextUtils;

public final class AdRequestLoader extends BaseContextHolder {

    public final String emptyValue;

    static {
        new ConstructorMarker((byte) 0);
    }

    public AdRequestLoader(Context context) {
        super(context);
        this.emptyValue = "";
    }

    @Override
    public final String getStorageKey() {
        return emptyValue;
    }

    @Override
    public final long getMaxAgeMillis() {
        // The third argument, 10 * 60 * 1000 = 600000 ms (ten minutes), is passed as the default
        // for the "bfsit" value.
        return PrefsHelper3.getLong(getAppContext(), "bfsit", 10 * 60 * 1000L);
    }

    @Override
    public final void onDispatch(Event event) {
        if (!AppFacade.isInitialized()) {
            return;
        }
        // When the service is inactive, no request is made and only the refresh flag is cleared.
        if (BroadcastHub.isServiceActive()) {
            Context ctx = getAppContext();

            AdRequestArgs args = new AdRequestArgs(ctx, this, event);
            AdResultParser parser = new AdResultParser(ctx, event);

            new NetworkRequest2<>(ctx, args, parser).enqueue2(new AsyncCallback<Integer>() {
                @Override
                public final void onLoaded(Result2<Integer> result) {
                    // Both checks must pass: code 0 with data 3 logs 3 and finishes, while code 0
                    // with data -1, or code 2, logs -1 instead.
                    if (result.code == 0 && result.data >= 0) {
                        EventLogger6.logBackgroundFetch(event, result.data);
                        finishInit(AdRequestLoader.this);
                    } else {
                        reportFailure();
                    }
                    // Runs after either branch, and onError does the same, so the flag is cleared
                    // whatever the outcome.
                    resetLoading(AdRequestLoader.this);
                }

                @Override
                public final void onError(Exception e) {
                    new Result2<>(-1);
                    reportFailure();
                    resetLoading(AdRequestLoader.this);
                }

                // A negative value marks a failed fetch.
                public final void reportFailure() {
                    EventLogger6.logBackgroundFetch(event, -1);
                }
            });
        } else {
            refreshRequested = false;
        }
    }

    public static final class ConstructorMarker {
        public ConstructorMarker() {}
        public ConstructorMarker(byte b0) {
            this();
        }
    }

    @Override
    public final boolean isEnabled() {
        return BroadcastHub.isServiceActive();
    }


    @Override
    public final String getKey() {
        String result = "";
        // If "wHeyde7" holds text it wins, otherwise the policy's preferred key is used, and if
        // both are null or empty the result is "".
        String adId = StorageFacade.getString("wHeyde7", null);
        if (!TextUtils.isEmpty(adId)) {
            result = adId;
        } else {
            AnalyticsEvent config = BroadcastHub.getPolicy();
            if (config != null) {
                String fromDb = config.getPreferredKey();
                if (!TextUtils.isEmpty(fromDb)) {
                    result = fromDb;
                }
            }
        }
        return result;
    }

    public static final void finishInit(AdRequestLoader loader) {
        loader.onRefreshed();
    }

    /**
     * Used from the anonymous callback, which clears the inherited flag through this static
     * helper.
     */
    public static final void resetLoading(AdRequestLoader loader) {
        loader.refreshRequested = false;
    }

}
