package ralritro;

import java.io.EOFException;

public final class ShortArraySource extends Source {

    public final short[] data;

    public ShortArraySource(short[] data) {
        if (data == null) {
            throw new NullPointerException("array == null");
        }
        this.data = data;
    }

    public int readInt() throws EOFException {
        return readUnsignedShort() | (readUnsignedShort() << 16);
    }

    public long readLong() throws EOFException {
        return readUnsignedShort()
                | ((long) readUnsignedShort() << 16)
                | ((long) readUnsignedShort() << 32)
                | ((long) readUnsignedShort() << 48);
    }

    public boolean exhausted() {
        return position() < data.length;
    }

    public int readUnsignedShort() throws EOFException {
        short result;
        try {
            result = data[position()];
            skip(1);
        } catch (ArrayIndexOutOfBoundsException ex) {
            throw new EOFException();
        }
        return result & 0xffff;
    }
}
