/*
 * Compresses a byte range into an in-memory raw deflate stream; the one-argument form covers the
 * whole array.
 */
package ralritro;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.Deflater;
import java.util.zip.DeflaterOutputStream;

public class DeflateUtil {

    public static byte[] deflate(byte[] data) {
        return deflate(data, 0, data.length);
    }

    public static byte[] deflate(byte[] data, int offset, int length) {
        // Level 9 is maximum compression; nowrap true leaves out the zlib header and checksum, so
        // the output must be inflated with a nowrap Inflater.
        Deflater deflater = new Deflater(9, true);
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        DeflaterOutputStream deflaterOutputStream = new DeflaterOutputStream(byteArrayOutputStream, deflater);
        try {
            deflaterOutputStream.write(data, offset, length);
            // finish writes all remaining compressed data; without it the returned bytes would be
            // incomplete.
            deflaterOutputStream.finish();
            deflaterOutputStream.flush();
        } catch (Exception e) {

        } catch (Throwable throwable) {
            try {
                deflaterOutputStream.close();
            } catch (IOException ignored) {
            }
            // end frees the Deflater's native memory, which closing the stream does not do for a
            // Deflater passed in by the caller.
            deflater.end();
            throw throwable;
        }
        try {
            deflaterOutputStream.close();
        } catch (IOException ignored) {
        }
        deflater.end();
        return byteArrayOutputStream.toByteArray();
    }

}
