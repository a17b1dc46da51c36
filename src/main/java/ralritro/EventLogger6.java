package ralritro;

import android.os.Bundle;

/* Events of the server-sync tasks: how each request ended, per trigger. */
public final class EventLogger6 {
    public static final EventLogger6 instance = new EventLogger6();

    private EventLogger6() {
    }

    /* Sends the bundle; unless forced, only while the reporting policy is active. */
    public static void sendEvent(Bundle bundle, boolean force) {
        if (!force) {
            AnalyticsEvent policy = BroadcastHub.getPolicy();
            if (policy == null || policy.getStatus() != AnalyticsEvent.Status.ACTIVE) {
                return;
            }
        }
        AppContext.logEvent("C_SY", 84066677, bundle);
    }

    public static void sendEventIfActive(Bundle bundle) {
        sendEvent(bundle, false);
    }

    private static Bundle resultBundle(String action, BaseContextHolder.Event event, int result) {
        Bundle bundle = new Bundle();
        bundle.putString("action_s", action);
        if (event != null) {
            bundle.putString("flag_s", event.payload.toString());
        }
        bundle.putInt("result_i", result);
        return bundle;
    }

    public static void logFetchRequest(BaseContextHolder.Event event, int result) {
        sendEventIfActive(resultBundle("C_UP", event, result));
    }

    public static void logBackgroundFetch(BaseContextHolder.Event event, int result) {
        sendEventIfActive(resultBundle("C_BF", event, result));
    }

    public static void logAdClosed(BaseContextHolder.Event event, int result, int authFlag, String accessCode) {
        Bundle bundle = resultBundle("C_AC", event, result);
        bundle.putInt("auth_i", authFlag);
        bundle.putString("code_s", accessCode);
        sendEventIfActive(bundle);
    }

    public static void logAdRequest(BaseContextHolder.Event event, String detail, int result, int status) {
        Bundle bundle = resultBundle("C_AR", event, result);
        if (detail != null) {
            bundle.putString("detail_s", detail);
        }
        bundle.putInt("status_i", status);
        sendEventIfActive(bundle);
    }

    public static void logFunctionCall(String path, String hash, long elapsedMillis, int result) {
        Bundle bundle = new Bundle();
        bundle.putString("action_s", "C_FD");
        bundle.putString("path_s", path);
        bundle.putString("hash_s", hash);
        bundle.putLong("cost_l", elapsedMillis);
        bundle.putInt("result_i", result);
        sendEventIfActive(bundle);
    }
}
