package ralritro;

import java.nio.charset.StandardCharsets;

/**
 * Keys of ImageCache's disk store: the key's bytes are stored in front of the data (the preamble),
 * the store is indexed by their CRC-64, and a read checks the preamble so a hash collision is no hit.
 */
public final class CacheKeys {
    private static final long POLY64REV = 0x95AC9329AC4BC9B5L;
    private static final long[] TABLE = new long[256];

    static {
        for (int i = 0; i < 256; i++) {
            long part = i;
            for (int j = 0; j < 8; j++) {
                part = (part >> 1) ^ ((part & 1) != 0 ? POLY64REV : 0);
            }
            TABLE[i] = part;
        }
    }

    private CacheKeys() {
    }

    public static byte[] encodeKey(String key) {
        return key.getBytes(StandardCharsets.UTF_8);
    }

    public static long hashKey(byte[] bytes) {
        long crc = 0xFFFFFFFFFFFFFFFFL;
        for (byte b : bytes) {
            crc = TABLE[(((int) crc) ^ b) & 0xff] ^ (crc >> 8);
        }
        return crc;
    }

    /** Whether the stored value starts with the key's bytes. */
    public static boolean matchKey(byte[] key, byte[] value) {
        if (value == null || value.length < key.length) {
            return false;
        }
        for (int i = 0; i < key.length; i++) {
            if (key[i] != value[i]) {
                return false;
            }
        }
        return true;
    }
}
