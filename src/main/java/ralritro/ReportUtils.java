package ralritro;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** SHA-256 digests for the engine's lookup keys and the reports. */
public final class ReportUtils {
    private ReportUtils() {
    }

    public static MessageDigest getDigest(String algorithm) {
        try {
            return MessageDigest.getInstance(algorithm);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** SHA-256 of the text's UTF-8 bytes. */
    public static byte[] digestString(String text) {
        return getDigest("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
    }

    /** SHA-256 of everything left in the stream; the stream is not closed. */
    public static byte[] digestStream(InputStream in) throws IOException {
        MessageDigest digest = getDigest("SHA-256");
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            digest.update(buffer, 0, n);
        }
        return digest.digest();
    }
}
