package ralritro;

import java.nio.ByteBuffer;

/** Reads and writes the fields of a binary struct in order, over a buffer. */
public class StructReader {
    public final ByteBuffer buffer;

    public StructReader(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    public int readInt() {
        return this.buffer.getInt();
    }

    public void writeInt(int value) {
        this.buffer.putInt(value);
    }
}
