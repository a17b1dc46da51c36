// Stand-in for the analytics SDK's start-up state (the SDK is not served): no SDK listener is ever
// set, so batch workers keep their events and start no upload.
package ralritro;

public final class StatsBootstrap {

    private StatsBootstrap() {
    }

    public static boolean isListenerUnset(String name) {
        return true;
    }
}
