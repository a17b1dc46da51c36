package ralritro;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;

/**
 * Content hash of a file, used to tell apart files of equal size in the duplicate scan.
 */
public class FileHash {
    /**
     * MD5 of the whole file folded into a long; the path is read when no file is given. -1 when the
     * digest is not available.
     */
    public static long compute(String path, File file) throws IOException {
        File target = file != null ? file : new File(path);
        MessageDigest digest;
        try {
            digest = MessageDigest.getInstance("MD5");
        } catch (Exception e) {
            return -1L;
        }
        InputStream in = new FileInputStream(target);
        try {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                digest.update(buffer, 0, n);
            }
        } finally {
            in.close();
        }
        byte[] d = digest.digest();
        long value = 0L;
        for (int i = 0; i < 8; i++) {
            value = (value << 8) | (d[i] & 0xFF);
        }
        return value == -1L ? 0L : value;
    }
}
