package ralritro;

public class ByteUtils {
    public static int writeIntBigEndian(int value, byte[] bytes, int offset) {
        bytes[offset++] = (byte) ((value >> 24) & 0xff);
        bytes[offset++] = (byte) ((value >> 16) & 0xff);
        bytes[offset++] = (byte) ((value >> 8) & 0xff);
        bytes[offset++] = (byte) (value & 0xff);
        return 4;
    }

    public static int writeIntLittleEndian(int value, byte[] bytes, int offset) {
        bytes[offset++] = (byte) (value & 0xff);
        bytes[offset++] = (byte) ((value >> 8) & 0xff);
        bytes[offset++] = (byte) ((value >> 16) & 0xff);
        bytes[offset++] = (byte) ((value >> 24) & 0xff);
        return 4;
    }

    public static int readIntLittleEndian(byte[] bytes, int offset) {
        return (bytes[offset] & 0xff)
                | ((bytes[offset + 1] & 0xff) << 8)
                | ((bytes[offset + 2] & 0xff) << 16)
                | ((bytes[offset + 3] & 0xff) << 24);
    }

    public static int writeShortLittleEndian(short value, byte[] bytes, int offset) {
        bytes[offset++] = (byte) (value & 0xff);
        bytes[offset] = (byte) ((value >> 8) & 0xff);
        return 2;
    }

    public static short readShortLittleEndian(byte[] bytes, int offset) {
        return (short) ((bytes[offset] & 0xff) | ((bytes[offset + 1] & 0xff) << 8));
    }

    public static short readShortBigEndian(byte[] bytes, int offset) {
        return (short) (((bytes[offset] & 0xff) << 8) | (bytes[offset + 1] & 0xff));
    }

    public static int writeLongLittleEndian(long value, byte[] bytes, int offset) {
        writeIntLittleEndian((int) (value & 0xffffffffL), bytes, offset);
        writeIntLittleEndian((int) ((value >> 32) & 0xffffffffL), bytes, offset + 4);
        return 8;
    }
}
