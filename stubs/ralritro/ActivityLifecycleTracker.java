// Stand-in for the analytics SDK's session tracker (the SDK is not served): accepts the reset and
// reports nothing.
package ralritro;

public final class ActivityLifecycleTracker {

    private ActivityLifecycleTracker() {
    }

    public static void resetSessionFlag() {
    }
}
