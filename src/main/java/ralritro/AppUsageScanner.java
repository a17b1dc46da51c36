package ralritro;

import android.os.Build;

/** Android 8.0 on, where other apps' process memory can't be read any more. */
public class AppUsageScanner {
    public static boolean isOreoOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }
}
