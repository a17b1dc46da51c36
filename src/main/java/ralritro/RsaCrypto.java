/*
 * Runs RSA with a public key passed as Base64 X.509 bytes. decrypt Base64-decodes its first
 * argument, runs it in decrypt mode and builds a String from the result. encrypt runs its first
 * argument's bytes in encrypt mode and hands the output to CryptoUtils2.base64Encode. The
 * algorithm, transformation and charset names come from StringFog.brteqbvgw at run time. Both
 * methods return null for a null key argument or on any exception.
 */
package ralritro;

import android.util.Base64;

import com.miletix.guard.StringFog;

import java.security.KeyFactory;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

public class RsaCrypto {

    static {
        StringFog.brteqbvgw("dQpJWVRCKwBaE1xD");
    }

    public static String decrypt(String ivKey, String ivContent) {
        if (ivContent == null) {
            return null;
        }
        try {
            byte[] iv = Base64.decode(ivKey, 0);
            RSAPublicKey pk = (RSAPublicKey) KeyFactory.getInstance(StringFog.brteqbvgw("ZDB4")).generatePublic(new X509EncodedKeySpec(Base64.decode(ivContent, 0)));
            Cipher cipher = Cipher.getInstance(StringFog.brteqbvgw("ZDB4HnRzIUpmKHpiAGACAVIKV1Y="));
            // Mode 2 is Cipher.DECRYPT_MODE, applied with the public key.
            cipher.init(2, pk);
            byte[] input = cipher.doFinal(iv);
            return new String(input, StringFog.brteqbvgw("QxdfHAk="));
        } catch (Exception e) {
            return null;
        }
    }

    public static String encrypt(String str, String content) {
        if (content == null) {
            return null;
        }
        try {
            RSAPublicKey pk = (RSAPublicKey) KeyFactory.getInstance(StringFog.brteqbvgw("ZDB4")).generatePublic(new X509EncodedKeySpec(Base64.decode(content, 0)));
            Cipher cipher = Cipher.getInstance(StringFog.brteqbvgw("ZDB4HnRzIUpmKHpiAGACAVIKV1Y="));
            // Mode 1 is Cipher.ENCRYPT_MODE; getBytes uses the platform default charset.
            cipher.init(1, pk);
            return CryptoUtils2.base64Encode(cipher.doFinal(str.getBytes()));
        } catch (Exception e) {
            return null;
        }
    }
}
