// Stand-in for the ad SDK's check whether showing an ad must wait (AdLauncher then shows it 350 ms
// later): ads load nothing here, so there is no ad window to wait for.
package ralritro;

import android.content.Context;

public class DeviceStateChecker {

    public static boolean needsDelay(Context context) {
        return false;
    }
}
