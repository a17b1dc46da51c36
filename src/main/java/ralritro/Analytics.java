package ralritro;

import android.content.Context;
import android.os.Bundle;

/*
 * The app's event logging. Every call becomes one event Bundle (the call's kind and its values)
 * handed to AppFacade.logEvent; trackShow/trackClick hand back an action builder to send.
 */
public class Analytics {
    private static final String TAG = "analytics";
    private static final int EVENT_ID = 67244405;
    private static final Analytics instance = new Analytics();

    /* The WeChat app id, set by init. */
    public static String appId;

    public static Analytics getInstance() {
        return instance;
    }

    public static void init(Context context, String wxAppId) {
        appId = wxAppId;
    }

    public static void logEvent(int eventId, Bundle params) {
        AppFacade.logEvent(TAG, eventId, params);
    }

    public static void report(int eventId, Bundle params) {
        logEvent(eventId, params);
    }

    public static AnalyticsEvents.ActionEventBuilder trackShow(String name, String value) {
        return AnalyticsEvents.newActionBuilder().withAction(name).withValue(value);
    }

    public static AnalyticsEvents.ActionEventBuilder trackShow(String name, String source, String value) {
        return AnalyticsEvents.newActionBuilder().withAction(name).withSource(source).withValue(value);
    }

    public static AnalyticsEvents.ActionEventBuilder trackClick(String name, String value) {
        return AnalyticsEvents.newActionBuilder().withAction(name).withValue(value);
    }

    private static void send(String kind, Object... values) {
        Bundle bundle = new Bundle();
        bundle.putString("kind", kind);
        for (int i = 0; i < values.length; i++) {
            if (values[i] != null) {
                bundle.putString("p" + i, String.valueOf(values[i]));
            }
        }
        logEvent(EVENT_ID, bundle);
    }

    public static void log(Object p0, Object p1, Object p2) {
        send("log", p0, p1, p2);
    }

    public static void logAction(Object p0, Object p1, Object p2, Object p3) {
        send("logAction", p0, p1, p2, p3);
    }

    public static void logAction(Object p0, Object p1, Object p2, Object p3, Object p4) {
        send("logAction", p0, p1, p2, p3, p4);
    }

    public static void logClick(Object p0, Object p1) {
        send("logClick", p0, p1);
    }

    public static void logClick(Object p0, Object p1, Object p2) {
        send("logClick", p0, p1, p2);
    }

    public static void logCount(Object p0) {
        send("logCount", p0);
    }

    public static void logCount(Object p0, Object p1, Object p2) {
        send("logCount", p0, p1, p2);
    }

    public static void logDuration(Object p0, Object p1, Object p2, Object p3) {
        send("logDuration", p0, p1, p2, p3);
    }

    public static void logError(Object p0, Object p1, Object p2) {
        send("logError", p0, p1, p2);
    }

    public static void logEvent(Object p0) {
        send("logEvent", p0);
    }

    public static void logEvent(Object p0, Object p1) {
        send("logEvent", p0, p1);
    }

    public static void logEvent(Object p0, Object p1, Object p2) {
        send("logEvent", p0, p1, p2);
    }

    public static void logEvent(Object p0, Object p1, Object p2, Object p3) {
        send("logEvent", p0, p1, p2, p3);
    }

    public static void logEvent(Object p0, Object p1, Object p2, Object p3, Object p4) {
        send("logEvent", p0, p1, p2, p3, p4);
    }

    public static void logEventDetail(Object p0, Object p1, Object p2) {
        send("logEventDetail", p0, p1, p2);
    }

    public static void logEventDetail(Object p0, Object p1, Object p2, Object p3, Object p4) {
        send("logEventDetail", p0, p1, p2, p3, p4);
    }

    public static void logEventDuration(Object p0, Object p1, Object p2, Object p3) {
        send("logEventDuration", p0, p1, p2, p3);
    }

    public static void logEventValue(Object p0, Object p1) {
        send("logEventValue", p0, p1);
    }

    public static void logEventValue(Object p0, Object p1, Object p2) {
        send("logEventValue", p0, p1, p2);
    }

    public static void logEventWithParams(Object p0, Object p1, Object p2) {
        send("logEventWithParams", p0, p1, p2);
    }

    public static void logEventWithParams(Object p0, Object p1, Object p2, Object p3) {
        send("logEventWithParams", p0, p1, p2, p3);
    }

    public static void logEventWithValue(Object p0, Object p1, Object p2) {
        send("logEventWithValue", p0, p1, p2);
    }

    public static void logEventWithValue(Object p0, Object p1, Object p2, Object p3) {
        send("logEventWithValue", p0, p1, p2, p3);
    }

    public static void logFeatureEvent(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5) {
        send("logFeatureEvent", p0, p1, p2, p3, p4, p5);
    }

    public static void logFileType(Object p0, Object p1, Object p2, Object p3) {
        send("logFileType", p0, p1, p2, p3);
    }

    public static void logPageEvent(Object p0, Object p1, Object p2) {
        send("logPageEvent", p0, p1, p2);
    }

    public static void logPageEvent(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9) {
        send("logPageEvent", p0, p1, p2, p3, p4, p5, p6, p7, p8, p9);
    }

    public static void logPageView(Object p0, Object p1, Object p2, Object p3) {
        send("logPageView", p0, p1, p2, p3);
    }

    public static void logPageView(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9) {
        send("logPageView", p0, p1, p2, p3, p4, p5, p6, p7, p8, p9);
    }

    public static void logResult(Object p0, Object p1, Object p2) {
        send("logResult", p0, p1, p2);
    }

    public static void logResult(Object p0, Object p1, Object p2, Object p3) {
        send("logResult", p0, p1, p2, p3);
    }

    public static void logRetain(Object p0) {
        send("logRetain", p0);
    }

    public static void logShow(Object p0, Object p1) {
        send("logShow", p0, p1);
    }

    public static void logShow(Object p0, Object p1, Object p2) {
        send("logShow", p0, p1, p2);
    }

    public static void logShowEvent(Object p0, Object p1, Object p2) {
        send("logShowEvent", p0, p1, p2);
    }

    public static void logSimple(Object p0, Object p1, Object p2) {
        send("logSimple", p0, p1, p2);
    }

    public static void logSimpleEvent(Object p0, Object p1, Object p2) {
        send("logSimpleEvent", p0, p1, p2);
    }

    public static void logSizeEvent(Object p0, Object p1, Object p2) {
        send("logSizeEvent", p0, p1, p2);
    }

    public static void logSourceEvent(Object p0, Object p1, Object p2, Object p3) {
        send("logSourceEvent", p0, p1, p2, p3);
    }

    public static void logTagged(Object p0, Object p1, Object p2) {
        send("logTagged", p0, p1, p2);
    }

    public static void logTimedEvent(Object p0, Object p1, Object p2, Object p3) {
        send("logTimedEvent", p0, p1, p2, p3);
    }

    public static void logValue(Object p0, Object p1, Object p2) {
        send("logValue", p0, p1, p2);
    }

    public static void logView(Object p0, Object p1, Object p2) {
        send("logView", p0, p1, p2);
    }

    public static void record(Object p0, Object p1, Object p2) {
        send("record", p0, p1, p2);
    }

    public static void record(Object p0, Object p1, Object p2, Object p3) {
        send("record", p0, p1, p2, p3);
    }

    public static void recordLabeled(Object p0, Object p1, Object p2, Object p3) {
        send("recordLabeled", p0, p1, p2, p3);
    }

    public static void track(Object p0) {
        send("track", p0);
    }

    public static void track(Object p0, Object p1, Object p2) {
        send("track", p0, p1, p2);
    }

    public static void trackAction(Object p0, Object p1, Object p2) {
        send("trackAction", p0, p1, p2);
    }

    public static void trackEvent(Object p0, Object p1) {
        send("trackEvent", p0, p1);
    }

    public static void trackEvent(Object p0, Object p1, Object p2) {
        send("trackEvent", p0, p1, p2);
    }

    public static void trackPage(Object p0, Object p1, Object p2) {
        send("trackPage", p0, p1, p2);
    }

    public static void trackValue(Object p0, Object p1, Object p2) {
        send("trackValue", p0, p1, p2);
    }
}
