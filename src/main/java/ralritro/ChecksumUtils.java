package ralritro;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.CRC32;

public final class ChecksumUtils {

    public static long computeChecksum(File file) throws IOException {
        BufferedInputStream reader = null;
        try {
            reader = new BufferedInputStream(new FileInputStream(file));
            return computeChecksum(reader);
        } finally {
            FileUtils8.closeQuietly(reader);
        }
    }

    public static long computeChecksum(InputStream inputStream) throws IOException {
        CRC32 crc32 = new CRC32();
        byte[] bytes = new byte[4096];
        int length;
        while ((length = inputStream.read(bytes)) > 0) {
            crc32.update(bytes, 0, length);
        }
        return crc32.getValue();
    }
}
