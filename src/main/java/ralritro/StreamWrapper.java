package ralritro;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Output stream on an SMB file or pipe (jcifs' SmbFileOutputStream): opens it for writing at once and
 * again before a write if it was closed meanwhile.
 */
public abstract class StreamWrapper extends OutputStream {
    public static final int FILE_WRITE_DATA = 0x2;

    public HttpUrlConnection file;
    public int openFlags;
    public int access;

    /** append: a pipe has no write position, so it changes nothing here. */
    public StreamWrapper(HttpUrlConnection file, boolean append, int openFlags) throws IOException {
        this.file = file;
        this.openFlags = openFlags;
        this.access = ((openFlags >>> 16) & 0xFFFF) | FILE_WRITE_DATA;
        file.open(openFlags, access);
    }

    public void ensureOpen() throws IOException {
        if (!file.isOpen()) {
            file.open(openFlags, access);
        }
    }
}
