package ralritro;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.atomic.AtomicReference;

public final class StreamUtils3
{
    static {
        new AtomicReference<>();
    }

    /**
     * Returns the next byte (either 0-255) in {@code in}, or -1 if the end of the stream has been
     * reached.
     */
    public static int readByte(InputStream in) throws IOException {
        byte[] buffer = new byte[1];
        return (in.read(buffer, 0, 1) != -1) ? (buffer[0] & 0xff) : -1;
    }

    /**
     * Fills {@code dst} with bytes read from {@code in}.
     * @throws EOFException if the stream is exhausted before the requested
     *     number of bytes have been read.
     */
    public static void readFully(InputStream in, byte[] dst, int offset, int byteCount)
            throws IOException {
        if (byteCount == 0) {
            return;
        } else if (in == null) {
            throw new NullPointerException("in == null");
        } else if (dst == null) {
            throw new NullPointerException("dst == null");
        }
        Preconditions2.checkOffsetAndCount(dst.length, offset, byteCount);
        while (byteCount > 0) {
            int bytesRead = in.read(dst, offset, byteCount);
            if (bytesRead < 0) {
                throw new EOFException();
            }
            offset += bytesRead;
            byteCount -= bytesRead;
        }
    }
}
