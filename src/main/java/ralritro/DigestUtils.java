package ralritro;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * MD5 digests as lower-case hex (signature hash, cache file names, session and download checks).
 */
public class DigestUtils {

    public static String hashBytes(byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        return ByteEncoder.encode(HashDigest.digest(bytes));
    }

    public static String hashString(String text) {
        if (text == null) {
            return null;
        }
        return hashBytes(text.getBytes(StandardCharsets.UTF_8));
    }

    /** Null when the file cannot be read. */
    public static String hashFile(File file) {
        if (file == null || !file.isFile()) {
            return null;
        }
        try (InputStream in = new FileInputStream(file)) {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                digest.update(buffer, 0, n);
            }
            return ByteEncoder.encode(digest.digest());
        } catch (Exception e) {
            return null;
        }
    }
}
