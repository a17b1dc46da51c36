// Stand-in for the analytics SDK's per-path counter store (the SDK is not served): accepts the
// counts and reports nothing.
package ralritro;

import android.content.Context;
import android.os.Looper;

public final class CounterStore {

    private CounterStore() {
    }

    public static void init(Context context, Looper looper) {
    }

    public static void increment(String path) {
    }

    public static void scheduleFlush() {
    }
}
