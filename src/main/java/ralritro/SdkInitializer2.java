package ralritro;

import android.content.Context;

/** Marks the SDKs that may only start after the privacy terms are accepted as started (once). */
public final class SdkInitializer2 {
    public static final SdkInitializer2 instance = new SdkInitializer2();

    private volatile boolean initialized;

    private SdkInitializer2() {
    }

    public synchronized void init(Context context) {
        if (initialized) return;
        initialized = true;
    }

    public boolean isInitialized() {
        return initialized;
    }
}
