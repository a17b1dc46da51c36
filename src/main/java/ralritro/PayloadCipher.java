package ralritro;

/** The speed test's upload payload: DES under the given key, then Base64 (as PostRequest does). */
public final class PayloadCipher {
    private PayloadCipher() {
    }

    public static String encrypt(String text, String key) {
        return CryptoUtils2.base64Encode(CryptoUtils2.encryptDes(text, key));
    }
}
