package ralritro;

import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

/**
 * Reads fixed-size values at absolute offsets of a file (an ELF file's headers and tables); the
 * buffer passed in carries the byte order.
 */
public class ByteReader2 {
    public final FileChannel channel;

    public ByteReader2(File file) throws IOException {
        this.channel = new FileInputStream(file).getChannel();
    }

    /** An unsigned 32-bit value. */
    public long readInt(ByteBuffer buffer, long offset) throws IOException {
        read(buffer, offset, 4);
        return buffer.getInt() & 0xFFFFFFFFL;
    }

    public long readLong(ByteBuffer buffer, long offset) throws IOException {
        read(buffer, offset, 8);
        return buffer.getLong();
    }

    public void read(ByteBuffer buffer, long offset, int length) throws IOException {
        buffer.position(0);
        buffer.limit(length);
        long bytesRead = 0;
        while (bytesRead < length) {
            int read = this.channel.read(buffer, offset + bytesRead);
            if (read == -1) {
                throw new EOFException();
            }
            bytesRead += read;
        }
        buffer.position(0);
    }

    public void close() throws IOException {
        this.channel.close();
    }
}
