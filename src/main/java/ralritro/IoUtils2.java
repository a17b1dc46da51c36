package ralritro;

import java.io.Closeable;

/** Closes a stream or cursor, ignoring a failure to close. */
public final class IoUtils2 {
    private IoUtils2() {
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) return;
        try {
            closeable.close();
        } catch (Exception ignored) {
        }
    }
}
