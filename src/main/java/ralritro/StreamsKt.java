/*
 * Copies an input stream into an output stream in fixed-size chunks and reads a whole stream into
 * a byte array. Both paths use an 8192-byte buffer unless a size is given. Neither method closes a
 * stream, so the caller stays responsible for both.
 */
package ralritro;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class StreamsKt {
    public static long copyTo$default(InputStream inputStream, OutputStream outputStream, int i, int i2, Object obj) {
        // Bit 2 of i2 marks the buffer size as omitted. For example, i2 = 2 replaces i with 8192
        // whatever was passed.
        if ((i2 & 2) != 0) {
            i = 8192;
        }
        return copyTo(inputStream, outputStream, i);
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // The cast is erased at runtime, so checked IOExceptions from copyTo escape without being
        // wrapped.
        throw (T) th;
    }

    public static final byte[] readBytes(InputStream inputStream) throws IOException {
        // Starts with at least 8192 bytes of capacity, or more if available() estimates more.
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(Math.max(8192, inputStream.available()));
        copyTo$default(inputStream, byteArrayOutputStream, 0, 2, null);
        return byteArrayOutputStream.toByteArray();
    }

    public static final long copyTo(InputStream inputStream, OutputStream outputStream, int i) {
        long j = 0;
        try {
            byte[] bArr = new byte[i];
            int read = inputStream.read(bArr);
            // Only a return of -1 ends the loop. The total counts every byte written.
            while (read >= 0) {
                outputStream.write(bArr, 0, read);
                j += read;
                read = inputStream.read(bArr);
            }
            return j;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }
}
