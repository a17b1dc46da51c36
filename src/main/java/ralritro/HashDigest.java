package ralritro;

import java.security.MessageDigest;

/**
 * MD5 digest of the booster keys (folder and package keys of the junk rules).
 */
public class HashDigest {

    public static byte[] digest(byte[] input) {
        try {
            return MessageDigest.getInstance("MD5").digest(input);
        } catch (Exception e) {
            return null;
        }
    }

    /** The first 8 digest bytes, big-endian. */
    public static long toLong(byte[] digest) {
        long value = 0;
        for (int i = 0; i < 8 && i < digest.length; i++) {
            value = (value << 8) | (digest[i] & 0xFF);
        }
        return value;
    }
}
