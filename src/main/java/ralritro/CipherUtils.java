package ralritro;

import android.text.TextUtils;
import android.util.Base64;

import com.miletix.guard.StringFog;

import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

public class CipherUtils {

    static public byte[] encryptWithPassword(byte[] input, String password) {
        final byte[] salt = generateSalt();
        final String algorithm = StringFog.decode("");
        final SecretKey key = deriveKey(salt, password, algorithm);
        if (null == key) return null;
        final String cipherText = encryptAesToString(input, key, salt);
        return TextUtils.isEmpty(cipherText) ? null : cipherText.getBytes();
    }

    static public byte[] decryptAes(byte[] src, SecretKey key, byte[] iv) {
        try {
            Cipher cipher = Cipher.getInstance(StringFog.decode(""));
            cipher.init(Cipher.DECRYPT_MODE, key, new IvParameterSpec(iv));
            return cipher.doFinal(src);
        } catch (Exception e) {
            return null;
        }
    }

    public static byte[] generateSalt() {
        final byte[] salt = new byte[8];
        SecureRandom sr = new SecureRandom();
        sr.nextBytes(salt);
        return salt;
    }

    public static String encryptAesToString(byte[] msg, SecretKey key, byte[] salt) {
        try {
            Cipher cipher = Cipher.getInstance(StringFog.decode(""));
            byte[] iv = generateRandomBytes(cipher.getBlockSize());
            cipher.init(Cipher.ENCRYPT_MODE, key, new IvParameterSpec(iv));

            byte[] encryptDataWithIV = cipher.doFinal(msg);
            String base64IV = encodeBase64(iv);
            if (TextUtils.isEmpty(base64IV)) {
                return null;
            }

            String base64EncryptData = encodeBase64(encryptDataWithIV);
            if (TextUtils.isEmpty(base64EncryptData)) {
                return null;
            }

            if (null != salt) {
                String base64String = encodeBase64(salt);
                if (TextUtils.isEmpty(base64String)) {
                    return null;
                }
                return String.format(StringFog.decode(""), base64String, StringFog.decode(""), base64IV, StringFog.decode(""), base64EncryptData);
            }
            return String.format(StringFog.decode(""), base64IV, StringFog.decode(""), base64EncryptData);
        } catch (Exception e) {
            return null;
        }
    }

    static public byte[] decryptWithPassword(String src, String password) {
        String[] base64Parts = src.split(StringFog.decode(""));
        if (3 != base64Parts.length) return null;
        byte[] salt = decodeBase64(base64Parts[0]);
        if (null == salt) return null;
        byte[] iv = decodeBase64(base64Parts[1]);
        if (null == iv) return null;
        byte[] encryptData = decodeBase64(base64Parts[2]);
        if (null == encryptData) return null;

        final String algorithm = StringFog.decode("");
        final SecretKey key = deriveKey(salt, password, algorithm);
        if (null == key) return null;
        return decryptAes(encryptData, key, iv);
    }

    public static SecretKey deriveKey(byte[] salt, String password, String algorithm) {
        try {
            PBEKeySpec keySpecPBE = new PBEKeySpec(password.toCharArray(), salt, 1000, 256);
            SecretKeyFactory keyfactory = SecretKeyFactory.getInstance(StringFog.decode(""));
            byte[] keyBytes = keyfactory.generateSecret(keySpecPBE).getEncoded();
            return new SecretKeySpec(keyBytes, algorithm);
        } catch (Throwable t) {
            return null;
        }
    }


    public static byte[] generateRandomBytes(int numberBytes) {
        final byte[] bytes = new byte[numberBytes];
        SecureRandom sr = new SecureRandom();
        sr.nextBytes(bytes);
        return bytes;
    }

    public static String encodeBase64(byte[] data) {
        if (null == data) return null;
        try {
            return Base64.encodeToString(data, Base64.NO_WRAP);
        } catch (Exception e) {
            return null;
        }
    }

    public static byte[] decodeBase64(String data) {
        if (TextUtils.isEmpty(data)) return null;
        try {
            return Base64.decode(data, Base64.NO_WRAP);
        } catch (Exception e) {
            return null;
        }
    }

    public static byte[] emptyBytes() {
        return new byte[]{};
    }

}
