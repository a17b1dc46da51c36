package ralritro;

import android.app.PendingIntent;
import android.os.Build;

import java.util.concurrent.atomic.AtomicInteger;

/** Build facts the permanent notification asks: debug build, request codes and PendingIntent flags. */
public final class BuildInfo {

    private static final AtomicInteger requestCode = new AtomicInteger(1000);

    public static boolean isDebug() {
        return AppFacade.isDebug();
    }

    /** A new request code on each call, so PendingIntents that differ only in extras stay apart. */
    public static int nextRequestCode() {
        return requestCode.incrementAndGet();
    }

    public static int pendingIntentFlags() {
        int flags = PendingIntent.FLAG_UPDATE_CURRENT;
        if (Build.VERSION.SDK_INT >= 23) {
            flags |= PendingIntent.FLAG_IMMUTABLE;
        }
        return flags;
    }
}
