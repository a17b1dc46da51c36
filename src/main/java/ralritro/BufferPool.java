package ralritro;

/* The size of the byte buffers AssetLoader reads with (1024 bytes). */
public final class BufferPool {
    public final int bufferSize;

    public BufferPool(int bufferSize) {
        this.bufferSize = bufferSize;
    }
}
