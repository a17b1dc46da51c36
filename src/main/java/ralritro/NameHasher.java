package ralritro;

import com.miletix.guard.StringFog;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class NameHasher {

    public static byte[] digest(byte[] bs) {
        MessageDigest messageDigest = null;
        try {
            messageDigest = MessageDigest.getInstance(StringFog.brteqbvgw(""));
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        if (messageDigest != null) {
            messageDigest.update(bs);
            return messageDigest.digest();
        } else {
            return null;
        }
    }

    public static String toHex(byte[] input) {
        if (input == null) {
            return null;
        } else {
            String mDigits = StringFog.brteqbvgw("");
            StringBuilder sb = new StringBuilder(2 * input.length);
            for (int i = 0; i < input.length; i++)
            {
                sb.append(mDigits.charAt((input[i] >> 4) & 0x0f));
                sb.append(mDigits.charAt(input[i] & 0x0f));
            }

            return sb.toString();
        }

    }

    public static String digestToHex(byte[] input){
        return toHex(digest(input));
    }

    public static String digestString(String str) {
        return str == null ? "" : digestToHex(str.getBytes());
    }

}
