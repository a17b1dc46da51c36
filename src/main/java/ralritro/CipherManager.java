/*
 * Routes byte encryption and decryption through a codec chosen by a case-insensitive algorithm
 * name. getInstance keeps one shared instance built from the name given on its first call, and the
 * encrypt and decrypt calls then pass straight to that codec.
 */
package ralritro;

import android.text.TextUtils;

import com.miletix.guard.StringFog;

public class CipherManager {
    public String algorithm;
    public Cipher cipher;
    public static CipherManager instance;

    /**
     * Not synchronized, and the argument is used only when no instance exists yet; later names are
     * ignored.
     */
    public static final CipherManager getInstance(String algorithm) {
        if (instance == null) {
            instance = new CipherManager(algorithm);
        }
        return instance;
    }

    public static String getAlgorithmName() {
        return StringFog.brteqbvgw("URlQQR1UBgNaAk1U");
    }

    public CipherManager(String str) {
        // A null or empty name leaves both fields null, so encrypt and decrypt return null.
        if (!TextUtils.isEmpty(str)) {
            this.algorithm = str.trim();
            // Matching uses the untrimmed argument, although the trimmed form is what gets stored.
            if (StringFog.brteqbvgw("UgZfXVBEBg==").equalsIgnoreCase(str)) {
                this.cipher = new PrimaryCipher();
            } else if (StringFog.brteqbvgw("URlQQQ==").equalsIgnoreCase(str)) {
                this.cipher = new GzipCodec();
            }
        }
    }

    public byte[] decrypt(byte[] data) {
        if (TextUtils.isEmpty(this.algorithm)) {
            return null;
        }
        return this.cipher.decrypt(data);
    }

    public byte[] encrypt(byte[] data) {
        if (TextUtils.isEmpty(this.algorithm)) {
            return null;
        }
        return this.cipher.encrypt(data);
    }

    public interface Cipher {
        byte[] decrypt(byte[] bArr);

        byte[] encrypt(byte[] bArr);
    }
}
