package ralritro;

import com.miletix.guard.StringFog;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Util2 {
    public static String md5(String input) {
        try {
            MessageDigest digest = MessageDigest.getInstance(StringFog.brteqbvgw("eycM"));
            digest.update(input.getBytes(StandardCharsets.UTF_8));
            byte[] digestBytes = digest.digest();
            StringBuffer hexBuffer = new StringBuffer();
            for (int i = 0; i < digestBytes.length; i++) {
                if (Integer.toHexString(digestBytes[i] & 255).length() == 1) {
                    hexBuffer.append(StringFog.brteqbvgw("Bg==")).append(Integer.toHexString(digestBytes[i] & 255));
                } else {
                    hexBuffer.append(Integer.toHexString(digestBytes[i] & 255));
                }
            }
            return hexBuffer.toString();
        } catch (NoSuchAlgorithmException e) {
            return "";
        }
    }
}
