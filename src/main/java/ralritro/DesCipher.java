package ralritro;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESedeKeySpec;
import javax.crypto.spec.IvParameterSpec;

/** Triple-DES (24-byte key, CBC with the given 8-byte iv) for a message body; null when it fails. */
public final class DesCipher {
    private DesCipher() {
    }

    public static byte[] encrypt(String key, byte[] data, String iv) {
        return run(Cipher.ENCRYPT_MODE, key, data, iv);
    }

    public static byte[] decrypt(String key, byte[] data, String iv) {
        return run(Cipher.DECRYPT_MODE, key, data, iv);
    }

    private static byte[] run(int mode, String key, byte[] data, String iv) {
        try {
            SecretKeyFactory factory = SecretKeyFactory.getInstance("DESede");
            Cipher cipher = Cipher.getInstance("DESede/CBC/PKCS5Padding");
            cipher.init(mode, factory.generateSecret(new DESedeKeySpec(key.getBytes())),
                    new IvParameterSpec(iv.getBytes()));
            return cipher.doFinal(data);
        } catch (Exception e) {
            ErrorReporter2.report(e);
            return null;
        }
    }
}
