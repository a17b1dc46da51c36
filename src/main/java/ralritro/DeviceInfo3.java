/*
 * Builds a hashed identifier from a fixed prefix and the current time, and reports the connection
 * type from NetworkUtils2.
 */
package ralritro;

import android.content.Context;

import com.miletix.guard.StringFog;

public class DeviceInfo3 {
    /**
     * Two calls made in different milliseconds hash different inputs, so their results differ.
     */
    public static String generateUniqueId(Context context) {
        String uniqueId = StringFog.brteqbvgw("") + System.currentTimeMillis();
        return DigestUtils.hashString(uniqueId);
    }

    public static int getStatusCode(Context context) {
        return NetworkUtils2.getConnectionType(context);
    }
}
