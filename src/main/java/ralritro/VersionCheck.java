package ralritro;

import android.os.Build;

public class VersionCheck {
    public static boolean checkSdkVersion(boolean z) {
        if (z) {
            if (Build.VERSION.SDK_INT >= 21) {
                return true;
            }
        } else if (Build.VERSION.SDK_INT > 21) {
            return true;
        }
        return false;
    }
}
