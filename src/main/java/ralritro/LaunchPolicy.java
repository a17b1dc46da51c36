package ralritro;

import android.content.Context;

/** Which route an update offer takes: the store when it is a Google Play offer and the store app is there. */
public class LaunchPolicy {
    public static final String STORE_PACKAGE = "com.android.vending";

    /** A Google Play offer with the store app installed (the store or web route). */
    public static boolean canLaunch(Context context, DialogConfig task) {
        return task != null && task.isGpSource() && DeviceChecker.isPackageInstalled(context, STORE_PACKAGE);
    }

    /** The web download page can be opened: a network is connected. */
    public static boolean isAllowed(Context context) {
        return NetworkUtils2.isNetworkConnected(context);
    }
}
