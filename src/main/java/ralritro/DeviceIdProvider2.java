/*
 * Returns a device id from a static cache, filling it on first use from DeviceStatePrefs' stored
 * value, then from its legacy value when that is empty.
 */
package ralritro;

import android.text.TextUtils;

public class DeviceIdProvider2 {

    public static String cachedId = "";

    public static String getDeviceId() {
        // A null or empty cache is not remembered as a result, so every such call retries both
        // sources.
        if (TextUtils.isEmpty(cachedId)) {
            cachedId = DeviceStatePrefs.getStoredValue();
            if (TextUtils.isEmpty(cachedId)) {
                cachedId = DeviceStatePrefs.getLegacyValue();
            }
            if (TextUtils.isEmpty(cachedId)) {
                return cachedId;
            }
            return cachedId;
        }

        return cachedId;
    }
}
