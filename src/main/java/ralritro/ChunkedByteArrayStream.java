package ralritro;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

/**
 * This impl tries to reduce memory fragmentation when working with
 * large buffer.
 * <p/>
 * At the end buffer copy to output will happen only once, instead of
 * extending of original {@link java.io.ByteArrayOutputStream} copying
 * of previous buffer content will happen for each allocation of new
 * buffer.
 */
public class ChunkedByteArrayStream extends OutputStream {

    public static final byte[] EMPTY_BUFFER = new byte[0];

    public final List<byte[]> buffers = new ArrayList<>();

    public byte[] currentBuffer;
    public int currentIndex;
    public int bufferStartOffset;

    /**
     * The number of bytes written so far.
     */
    public int count;

    /**
     * Creates a new stream. The buffer capacity is initially
     * 1024 bytes, though its size increases if necessary.
     */
    public ChunkedByteArrayStream() {
        this(1024);
    }

    /**
     * Creates a new stream, with a buffer capacity of the
     * specified size, in bytes.
     *
     * @param size the initial size.
     * @throws IllegalArgumentException if size is negative.
     */
    public ChunkedByteArrayStream(int size) {
        if (size < 0) {
            throw new IllegalArgumentException("Negative initial size: " + size);
        }

        synchronized (this) {
            ensureCapacity(size);
        }
    }

    @Override
    public void close() throws IOException {/*nop*/}

    @Override
    public synchronized void write(int b) {
        int inBufferPos = count - bufferStartOffset;
        if (inBufferPos == currentBuffer.length) {
            ensureCapacity(count + 1);
            inBufferPos = 0;
        }
        currentBuffer[inBufferPos] = (byte) b;
        count++;
    }

    @Override
    public void write(byte[] b, int off, int len) {
        if ((off < 0) || (off > b.length) || (len < 0)
            || ((off + len) > b.length) || ((off + len) < 0)) {
            throw new IndexOutOfBoundsException();
        } else if (len == 0) {
            return;
        }

        synchronized (this) {
            final int newCount = count + len;
            final int end = off + len;
            int inBufferPos = count - bufferStartOffset;
            int toWrite = len;

            while (toWrite > 0) {
                int chunk = Math.min(toWrite, currentBuffer.length - inBufferPos);
                System.arraycopy(b, end - toWrite, currentBuffer, inBufferPos, chunk);

                toWrite -= chunk;
                if (toWrite > 0) {
                    ensureCapacity(newCount);
                    inBufferPos = 0;
                }
            }
            count = newCount;
        }
    }

    /**
     * Creates newly allocated byte array. Its size is the current size of this
     * output stream and the valid contents of the buffer have been copied into
     * it.
     *
     * @return the current contents of this output stream, as a byte array.
     */
    public synchronized byte[] toByteArray() {
        if (count == 0) {
            return EMPTY_BUFFER;
        }
        byte[] newbuf = new byte[count];
        int pos = 0;
        int countToRead = count;
        for (byte[] buffer : buffers) {
            int bytesToRead = Math.min(buffer.length, countToRead);
            System.arraycopy(buffer, 0, newbuf, pos, bytesToRead);
            pos += bytesToRead;
            countToRead -= bytesToRead;

            if (countToRead == 0) {
                break;
            }
        }
        return newbuf;
    }

    /**
     * Moves to the next segment of the buffers list. An already allocated
     * segment is reused; otherwise a new one is added, sized to reach at least
     * {@code minCapacity} and at least twice the previous segment.
     */
    public final void ensureCapacity(int minCapacity) {
        // More segments are already allocated.
        if (currentIndex < buffers.size() - 1) {
            // Step ahead to the next segment.  Don't change the length.
            bufferStartOffset += currentBuffer.length;
            currentIndex++;
            currentBuffer = buffers.get(currentIndex);
        } else if (currentBuffer == null) {
            bufferStartOffset = 0;
            currentIndex++;
            currentBuffer = new byte[minCapacity];
            buffers.add(currentBuffer);
        } else {
            int newCapacity = Math.max(currentBuffer.length << 1, minCapacity - bufferStartOffset);
            // Step ahead to the new segment.
            bufferStartOffset += currentBuffer.length;
            currentIndex++;
            currentBuffer = new byte[newCapacity];
            buffers.add(currentBuffer);
        }

    }

    /**
     * The current contents of the stream interpreted as a String with the VM's default
     * character set.
     *
     * @return the current buffer contents converted to a string.
     */
    @Deprecated
    @Override
    public String toString() {
        return new String(toByteArray(), Charset.defaultCharset());
    }
}
