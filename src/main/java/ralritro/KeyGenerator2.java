/*
 * Derives a key string from a package name by hashing its US-locale lowercase form plus a fixed
 * suffix, and returns null when the digest yields null.
 */
package ralritro;

import java.util.Locale;

/**
 * 密钥生成工具类
 */
public class KeyGenerator2 {

    private static final String BOOSTER_SUFFIX = "booster";

    public static String generateKey(String packageName){
        byte[] hash = HashDigest.digest((packageName.toLowerCase(Locale.US) + BOOSTER_SUFFIX).getBytes());
        if (hash != null) {
            return ByteEncoder.encode(hash);
        }
        return null;
    }

}
