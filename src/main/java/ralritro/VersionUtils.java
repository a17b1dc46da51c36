package ralritro;

import android.os.Build;

public class VersionUtils {
    public static boolean isAndroidPOrLater() {
        return (Build.VERSION.SDK_INT >= 28);
    }
}
