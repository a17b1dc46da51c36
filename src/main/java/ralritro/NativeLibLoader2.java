package ralritro;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * Loads the app's native helper library once, off the main thread, then runs the caller's next
 * step on the main thread (also when the library is not there: the step does without it).
 */
public final class NativeLibLoader2 {
    public static final NativeLibLoader2 INSTANCE = new NativeLibLoader2();
    public static final String LIBRARY = "native-lib";

    private volatile boolean tried;
    private volatile boolean loaded;

    private NativeLibLoader2() {
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void loadNativeLib(Activity activity, Runnable next) {
        Handler main = new Handler(Looper.getMainLooper());
        if (tried) {
            main.post(() -> runIfAlive(activity, next));
            return;
        }
        new Thread(() -> {
            try {
                System.loadLibrary(LIBRARY);
                loaded = true;
            } catch (Throwable e) {
                loaded = false;
            }
            tried = true;
            main.post(() -> runIfAlive(activity, next));
        }, "NativeLibLoader2").start();
    }

    private static void runIfAlive(Activity activity, Runnable next) {
        if (!activity.isFinishing()) {
            next.run();
        }
    }
}
