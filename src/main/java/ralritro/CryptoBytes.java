/*
 * Byte-level helpers: a lazily created, shared SecureRandom fills random 2- and 4-byte arrays, and
 * small encoders turn numbers and chars into little-endian bytes. concat can join those arrays,
 * and toBase64 renders the result as unpadded single-line text.
 */
package ralritro;

import android.util.Base64;

import java.security.SecureRandom;
import java.util.Arrays;

public class CryptoBytes {
    public static volatile SecureRandom random;

    static {
        "0123456789ABCDEF".toCharArray();
    }

    /**
     * Double-checked lazy initialization: the volatile field lets the fast path skip the lock, and
     * the second null check under the lock stops concurrent first callers from creating two
     * instances.
     */
    public static SecureRandom secureRandom() {
        if (null != random) {
            return random;
        }
        synchronized (CryptoBytes.class) {
            if (null == random) {
                random = new SecureRandom();
            }
        }
        return random;
    }

    public static byte[] randomTwoBytes() {
        byte[] bytes = new byte[2];
        secureRandom().nextBytes(bytes);
        return bytes;
    }

    public static byte[] randomFourBytes() {
        byte[] bytes = new byte[4];
        secureRandom().nextBytes(bytes);
        return bytes;
    }

    /**
     * The first array is copied and padded to the total length, then the later ones are placed
     * after it: {1,2} and {3} give {1,2,0}, then {1,2,3}. With no arrays the result is null, and a
     * null element throws.
     */
    public static byte[] concat(byte[]... bytes) {
        int len = 0;
        for (byte[] sub : bytes) {
            len += sub.length;
        }

        byte[] result = null;
        int pos = 0;
        for (byte[] sub : bytes) {
            if (null == result) {
                result = Arrays.copyOf(sub, len);
                pos = sub.length;
            } else {
                System.arraycopy(sub, 0, result, pos, sub.length);
                pos += sub.length;
            }
        }

        return result;
    }

    public static String toBase64(byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.NO_WRAP | Base64.NO_PADDING);
    }

    public static byte[] ofByte(byte b) {
        return new byte[]{b};
    }

    /**
     * Least significant byte first: 0x1234 gives {0x34, 0x12}.
     */
    public static byte[] ofShort(short s) {
        byte[] bytes = new byte[2];
        bytes[0] = (byte) s;
        bytes[1] = (byte) ((s >> 8) & 0xFF);
        return bytes;
    }

    /**
     * Eight bytes, least significant first, in the same order as ofShort.
     */
    public static byte[] ofLong(long l) {
        byte[] bytes = new byte[8];
        bytes[0] = (byte) l;
        bytes[1] = (byte) ((l >> 8) & 0xFF);
        bytes[2] = (byte) ((l >> 16) & 0xFF);
        bytes[3] = (byte) ((l >> 24) & 0xFF);
        bytes[4] = (byte) ((l >> 32) & 0xFF);
        bytes[5] = (byte) ((l >> 40) & 0xFF);
        bytes[6] = (byte) ((l >> 48) & 0xFF);
        bytes[7] = (byte) ((l >> 56) & 0xFF);
        return bytes;
    }

    /**
     * Keeps only the low 8 bits of each char.
     */
    public static byte[] ofChars(char c1, char c2) {
        byte[] bytes = new byte[2];
        bytes[0] = (byte) (c1 & 0xFF);
        bytes[1] = (byte) (c2 & 0xFF);
        return bytes;
    }

}
