package ralritro;

import android.os.Bundle;

public class EventLogger {
    public static void logEvent(String tag, int eventId, Bundle params) {
        AppFacade.logEvent(tag, eventId, params);
    }

    public static void reportResult(String name, String result) {
        Bundle bundle = new Bundle();
        bundle.putString("name_s", name);
        bundle.putString("sub_name_s", "total");
        bundle.putString("result_s", result);
        AppFacade.logEvent("XODIN", 84078197, bundle);
    }

    public static void reportResultWithSub(String name, String subName, String result) {
        Bundle bundle = new Bundle();
        bundle.putString("name_s", name);
        bundle.putString("sub_name_s", subName);
        bundle.putString("result_s", result);
        AppFacade.logEvent("XODIN", 84078197, bundle);
    }
}
