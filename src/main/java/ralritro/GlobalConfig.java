package ralritro;

import java.util.HashSet;

public class GlobalConfig {

    public volatile static HashSet<Integer> cachedIds = null;

    public static ProviderCallback handler;

    public static void setHandler(ProviderCallback h) {
        handler = h;
        SdkController.addListener(new PendingIntentAction());
    }

    public static HashSet<Integer> getCachedIds() {
        return cachedIds;
    }

    public static ProviderCallback getHandler() {
        return handler;
    }
}
