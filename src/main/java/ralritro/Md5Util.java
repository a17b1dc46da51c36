package ralritro;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Util {

    public static String md5(String plainText) throws NoSuchAlgorithmException {
        MessageDigest digest = MessageDigest.getInstance("MD5");
        digest.update(plainText.getBytes());
        return toHex(digest.digest());
    }

    public static String toHex(byte[] bytes) {
        StringBuffer ret = new StringBuffer();
        for (byte b : bytes) {
            int value = b & 0xFF;
            if (value < 16) {
                // 如果是小于0x10的数的话，应该在前面补0
                ret.append("0").append(Integer.toHexString(value));
            } else {
                ret.append(Integer.toHexString(value));
            }
        }
        return ret.toString();
    }
}
