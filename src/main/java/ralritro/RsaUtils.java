/*
 * Encrypts a UTF-8 string with an RSA public key that is supplied as base64 text. The key text is
 * decoded into an X.509 public key, and the data is encrypted chunk by chunk with PKCS#1 padding.
 * The ciphertexts are joined into one byte array. Any Exception is reported and makes encrypt
 * return null.
 */
package ralritro;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

public class RsaUtils {
    public static byte[] encrypt(String data, String publicKeyStr) {
        byte[] encryptedData =  null;
        ByteArrayOutputStream writer = null;

        try {
            try {
                PublicKey publicKey = loadPublicKey("RSA", publicKeyStr);
                Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
                // 1 is Cipher.ENCRYPT_MODE.
                cipher.init(1, publicKey);
                byte[] datas = data.getBytes("UTF-8");
                int blockSize = cipher.getBlockSize();
                writer = new ByteArrayOutputStream();
                int i = 0;
                // Encrypt the input one cipher block at a time
                while (i < datas.length) {
                    int i2;

                    // Only the last chunk can be shorter than a block.
                    if (datas.length - i < blockSize) {
                        i2 = datas.length - i;
                    } else {
                        i2 = blockSize;
                    }

                    writer.write(cipher.doFinal(datas, i, i2));
                    i += blockSize;
                }

                encryptedData = writer.toByteArray();
                try {
                    writer.close();
                } catch (IOException err) {
                    ErrorReporter2.report(err);
                }
            } catch(Exception err) {
                ErrorReporter2.report(err);
                if (writer != null) {
                    try {
                        writer.close();
                    } catch(IOException err2) {
                        ErrorReporter2.report(err2);
                    }
                }
            }
        } catch (Throwable error) {
            if (writer != null) {
                try {
                    writer.close();
                } catch (IOException err2){
                    ErrorReporter2.report(err2);
                }
            }
            throw error;
        }
        return encryptedData;
    }

    /**
     * The string must be base64 of a DER X.509 SubjectPublicKeyInfo. KeyFactory rejects any other
     * structure.
     */
    public static PublicKey loadPublicKey(String algorithm, String publicKeyPEM) throws NoSuchAlgorithmException, Exception {
        byte[] bytes = Base64Decoder.decode(publicKeyPEM);
        return KeyFactory.getInstance(algorithm).generatePublic(new X509EncodedKeySpec(bytes));
    }
}
