package ralritro;

import android.util.Base64;

/** Decodes a base64 digest attribute of a jar manifest (e.g. SHA-256-Digest). */
public final class DigestDecoder {
    private DigestDecoder() {
    }

    public static byte[] decode(String value) {
        return Base64.decode(value, Base64.DEFAULT);
    }
}
