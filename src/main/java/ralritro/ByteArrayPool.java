package ralritro;

/** Byte buffers for disk-cache reads (ImageCache.readBytes). */
public final class ByteArrayPool {

    private ByteArrayPool() {
    }

    /** A read's bytes: data[offset, offset + length); data may be given in to be reused. */
    public static class PooledBytes {
        public byte[] data;
        public int offset;
        public int length;

        public PooledBytes(int capacity) {
            data = new byte[capacity];
        }
    }
}
