package ralritro;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipFile;

public final class StreamUtils4 {
    public static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[4096];
        int len;
        while ((len = in.read(buffer)) > 0) {
            out.write(buffer, 0, len);
        }
        out.flush();
    }

    public static void closeQuietly(Object closeable) {
        if (closeable == null) return;
        try {
            if (closeable instanceof Closeable) {
                ((Closeable) closeable).close();
            } else if (closeable instanceof AutoCloseable) {
                ((AutoCloseable) closeable).close();
            } else if (closeable instanceof ZipFile) {
                ((ZipFile) closeable).close();
            }
        } catch (Throwable e) {
            // ignore
        }
    }
}
