package ralritro;

import android.os.Build;

import java.util.UUID;

/* Device id sources, and whether device queries must wait (privacy agreement not accepted yet). */
public class DeviceStatePrefs {

    public static boolean needsOptimization() {
        return !DeviceCheck2.isPrivacyAccepted();
    }

    /* The device's Android id. */
    public static String getStoredValue() {
        return AppFacade.getDeviceId();
    }

    /* Fallback id derived from the build fingerprint (stable for the device and build). */
    public static String getLegacyValue() {
        String fingerprint = Build.FINGERPRINT == null ? "" : Build.FINGERPRINT;
        return UUID.nameUUIDFromBytes(fingerprint.getBytes()).toString();
    }
}
