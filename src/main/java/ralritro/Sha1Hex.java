/*
 * Hashes a string with SHA-1 over its UTF-8 bytes and returns the digest as lowercase hex. It
 * returns null for blank input or if hashing fails with any exception.
 */
package ralritro;

import java.security.MessageDigest;

public final class Sha1Hex {

    public static String sha1Hex(String str) {
        String string;
        try {
            if (StringCheck.isBlank(str)) {
                return null;
            }
            MessageDigest instance = MessageDigest.getInstance("SHA-1");
            instance.update(str.getBytes("UTF-8"));
            byte[] digestBytes = instance.digest();
            StringBuilder stringBuilder = new StringBuilder();
            for (int i = 0; i < digestBytes.length; i++) {
                // Each byte becomes two hex digits, so the 20-byte digest yields a 40-character
                // string.
                stringBuilder.append(String.format("%02x", new Object[]{Byte.valueOf(digestBytes[i])}));
            }
            string = stringBuilder.toString();
            return string;
        } catch (Exception e) {
            return null;
        }
    }
}
