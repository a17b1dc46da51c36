/*
 * Computes the CRC-32 checksum of a byte array, returning -1 if the computation throws.
 */
package ralritro;

import java.util.zip.CRC32;

/**
 * Crc32工具类
 */
public class Crc32Util
{
    public static long crc32(byte[] data) {
        try {
            CRC32 crc = new CRC32();
            crc.update(data);
            return crc.getValue();
        } catch (Exception e) {
            return -1L;
        }
    }
}
