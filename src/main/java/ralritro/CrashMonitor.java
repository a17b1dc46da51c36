package ralritro;

import android.app.Application;
import android.os.Build;

import org.hera.crash.ndk.ANRCapture;

public final class CrashMonitor {
    public static void init(Application appContext, DeviceInfo header) {
        CrashHandler3.setDeviceInfo(header);
        if (Build.VERSION.SDK_INT <= 23) {
            ANRCapture.nativeInit();
        }
    }

    public static void start() {
        CrashHandler3.wrapDefaultHandler();
    }

    public static void reportError(Throwable throwable) {
        CrashHandler3.reportThrowable(throwable);
    }
}
