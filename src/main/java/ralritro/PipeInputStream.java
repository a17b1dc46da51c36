package ralritro;

import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;

/**
 * Input side of a named pipe in call/transact mode (jcifs' TransactNamedPipeInputStream): the replies
 * are put in with receive() (under lock) and read from a ring buffer; read waits for data.
 */
public class PipeInputStream extends InputStream {
    public final Object lock = new Object();
    private byte[] ring = new byte[4096];
    private int start;
    private int used;

    /** Appends the bytes; the caller holds lock and notifies it. */
    public void receive(byte[] b, int off, int len) {
        if (used + len > ring.length) {
            byte[] bigger = new byte[Math.max(ring.length * 2, used + len)];
            copyOut(bigger, 0, used);
            ring = bigger;
            start = 0;
        }
        int end = (start + used) % ring.length;
        int first = Math.min(len, ring.length - end);
        System.arraycopy(b, off, ring, end, first);
        System.arraycopy(b, off + first, ring, 0, len - first);
        used += len;
    }

    private void copyOut(byte[] dst, int off, int len) {
        int first = Math.min(len, ring.length - start);
        System.arraycopy(ring, start, dst, off, first);
        System.arraycopy(ring, 0, dst, off + first, len - first);
    }

    @Override
    public int read() throws IOException {
        byte[] one = new byte[1];
        return read(one, 0, 1) < 1 ? -1 : one[0] & 0xFF;
    }

    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        if (len <= 0) {
            return 0;
        }
        synchronized (lock) {
            while (used == 0) {
                try {
                    lock.wait();
                } catch (InterruptedException e) {
                    throw new InterruptedIOException(e.getMessage());
                }
            }
            int n = Math.min(len, used);
            copyOut(b, off, n);
            start = (start + n) % ring.length;
            used -= n;
            return n;
        }
    }

    @Override
    public int available() {
        synchronized (lock) {
            return used;
        }
    }
}
