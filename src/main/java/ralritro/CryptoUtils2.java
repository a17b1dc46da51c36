/*
 * Static helpers that wrap javax.crypto calls and turn each failure into null, or into an empty
 * string for Base64, so callers must check the result. The DESKeySpec pair builds its key from the
 * bytes of a key string. The AES helpers make a 128-bit key and encrypt with it, and the RSA
 * helper encrypts under an X.509-encoded public key. Algorithm names come from StringFog.decode.
 */
package ralritro;

import android.util.Base64;

import com.miletix.guard.StringFog;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.SecretKeySpec;

public class CryptoUtils2 {
    public static byte[] decryptDes(byte[] data, String key) {
        try {
            SecureRandom random = new SecureRandom();

            // 创建一个DESKeySpec对象
            DESKeySpec desKey = new DESKeySpec(key.getBytes());
            // The spec above uses the first 8 bytes of key.getBytes(), encoded in the platform
            // default charset. A key shorter than 8 bytes throws, and the method then returns
            // null.
            SecretKeyFactory keyFactory = SecretKeyFactory.getInstance(StringFog.decode(""));
            SecretKey securekey = keyFactory.generateSecret(desKey);
            Cipher cipher = Cipher.getInstance(StringFog.decode(""));
            cipher.init(Cipher.DECRYPT_MODE, securekey, random);
            return cipher.doFinal(data);
        } catch (Exception e) {
            // Failures print a stack trace before returning null, while encryptDes returns null
            // without output.
            e.printStackTrace();
            return null;
        }
    }

    public static byte[] encryptDes(String raw, String key){
        try{
            SecureRandom randomVector = new SecureRandom();
            DESKeySpec desSpec = new DESKeySpec(key.getBytes());
            SecretKeyFactory skf = SecretKeyFactory.getInstance(StringFog.decode(""));
            SecretKey securekey = skf.generateSecret(desSpec);
            Cipher cipher = Cipher.getInstance(StringFog.decode(""));
            cipher.init(Cipher.ENCRYPT_MODE, securekey, randomVector);
            // raw is encoded with the platform default charset, so decryptDes gives back these
            // bytes, not the String.
            return cipher.doFinal(raw.getBytes());
        }catch (Throwable e){
            return null;
        }
    }

    public static String base64Encode(byte[] data) {
        try {
            // Flag 2 is Base64.NO_WRAP, so the output has no line breaks.
            return new String(Base64.encode(data, 2));
        } catch (Exception e) {
            return "";
        }
    }

    public static final class AesCipher {
        /**
         * Pairs the ciphertext with the IV that the cipher produced.
         */
        public static class AesResult {
            public byte[] cipherText;
            public byte[] iv;
        }

        public static byte[] generateAesKey() {
            try {
                KeyGenerator keyGenerator = KeyGenerator.getInstance(StringFog.decode(""));
                // 128 bits gives a 16-byte encoded key.
                keyGenerator.init(128);
                return keyGenerator.generateKey().getEncoded();
            } catch (Exception e) {
                return null;
            }
        }

        public static AesResult encryptAes(byte[] aesKey, byte[] clearText) {
            try {
                Cipher aesCipher = Cipher.getInstance(StringFog.decode(""));
                // No IV is passed to init, so the provider picks one if the mode needs it. getIV
                // returns that IV, or null when the mode uses none, and the caller must keep it to
                // decrypt.
                aesCipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(aesKey, StringFog.decode("")));
                AesResult result = new AesResult();
                result.cipherText = aesCipher.doFinal(clearText);
                result.iv = aesCipher.getIV();
                return result;
            } catch (Exception e) {
                return null;
            }
        }
    }

    public static final class RsaCipher {
        public static byte[] encryptRsa(byte[] pubKey, byte[] clearText) {
            try {
                // pubKey must be DER-encoded SubjectPublicKeyInfo, as X509EncodedKeySpec expects.
                // Because doFinal is called once, clearText must fit in a single RSA block.
                PublicKey rsaPubKey = KeyFactory.getInstance(StringFog.decode("")).generatePublic(new X509EncodedKeySpec(pubKey));
                Cipher rsaCipher = Cipher.getInstance(StringFog.decode(""));
                rsaCipher.init(Cipher.ENCRYPT_MODE, rsaPubKey);
                return rsaCipher.doFinal(clearText);
            } catch (Exception e) {
                return null;
            }
        }
    }
}
