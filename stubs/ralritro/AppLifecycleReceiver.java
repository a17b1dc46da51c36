// Stand-in for the Tinker setup's screen/app state receivers (used to apply a patch when the app
// is in the background); Tinker is not served and there is no patch, so nothing is registered.
package ralritro;

public final class AppLifecycleReceiver {

    private AppLifecycleReceiver() {
    }

    public static void registerReceivers() {
    }
}
