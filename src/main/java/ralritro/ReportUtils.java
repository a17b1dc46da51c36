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

    /** The client info table of a cloud request: package, version code, user id, device id, network type, locale, rules update time (s). */
    public static int createClientInfo(BufferBuilder builder, int packageOffset, long versionCode, int userIdOffset,
                                       int deviceIdOffset, byte networkType, int localeOffset, long updateSeconds) {
        builder.startTable(7);
        builder.addLong(6, updateSeconds, 0L);
        builder.addLong(1, versionCode, 0L);
        builder.addOffsetSlot(5, localeOffset, 0);
        builder.addOffsetSlot(3, deviceIdOffset, 0);
        builder.addOffsetSlot(2, userIdOffset, 0);
        builder.addOffsetSlot(0, packageOffset, 0);
        builder.addByteSlot(4, networkType, 0);
        return builder.endTable();
    }
}
