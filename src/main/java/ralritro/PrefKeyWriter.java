/*
 * Writes an int preference under a derived key. buildKey appends CRC32 checksums of the key and of
 * the app id to a name, and saveIntValue stores the value under such a key in a named preferences
 * file.
 */
package ralritro;

import android.content.Context;

import com.miletix.guard.StringFog;

import java.util.zip.CRC32;

public class PrefKeyWriter {

    public static String buildKey(String key, String keyName) {
        String appId = AppIdProvider.getAppId();
        CRC32 crc1 = new CRC32();
        // getBytes uses the platform default charset, and each CRC32 value is an unsigned 32-bit
        // number held in a long, so the key has the form keyName_crcOfKey_crcOfAppId.
        crc1.update(key.getBytes());
        long crc1Value = crc1.getValue();
        crc1.reset();
        crc1.update(appId.getBytes());
        long crc2Value = crc1.getValue();
        return keyName + "_" + crc1Value + "_" + crc2Value;
    }

    public static void saveIntValue(Context context, String key, int value) {
        // apply queues the write without waiting for it to reach storage.
        PrefsProvider.getPrefs(context, StringFog.brteqbvgw("RhFcV25DBhZFClZfbkMXBEI="), 0)
                .edit()
                .putInt(buildKey(key, StringFog.brteqbvgw("RhFcV25cPBFpEVhFVA==")), value)
                .apply();
    }

}
