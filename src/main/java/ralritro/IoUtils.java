package ralritro;

import java.io.Closeable;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

/* Stream helpers: closing without a failure to close escaping, and reading a buffer full. */
public final class IoUtils {
    private IoUtils() {
    }

    public static void closeQuietly(Closeable closeable) {
        IoUtils2.closeQuietly(closeable);
    }

    public static void close(Closeable closeable) {
        IoUtils2.closeQuietly(closeable);
    }

    /* Fills the whole buffer; a stream that ends first is an EOFException ("a short stream"). */
    public static void readFully(InputStream in, byte[] buffer) throws IOException {
        int off = 0;
        while (off < buffer.length) {
            int n = in.read(buffer, off, buffer.length - off);
            if (n < 0) throw new EOFException();
            off += n;
        }
    }
}
