package ralritro;

import java.nio.ByteOrder;

/*
 * A Byte Reader
 *
 */
final public class ByteReader {

    /*
     * Read an integer from byte data array with endian input.
     * Type of byte data is LITTLE_ENDIAN/BIG_ENDIAN can be specified.
     *
     * @param data The place store byte data array
     * @param offset Index of the first byte to read
     * @param order The type of byte data
     * @return A integer value
     */
    public static int readInt(byte [] data, int offset, ByteOrder order) {
        int value = 0;
        if (order == ByteOrder.BIG_ENDIAN) {
            value = (data[offset++] & 0xFF) << 24 |
                    (data[offset++] & 0xFF) << 16 |
                    (data[offset++] & 0xFF) <<  8 |
                    (data[offset]   & 0xFF) <<  0;

        } else {
            value = (data[offset++] & 0xFF) <<  0 |
                    (data[offset++] & 0xFF) <<  8 |
                    (data[offset++] & 0xFF) << 16 |
                    (data[offset]   & 0xFF) << 24;
        }
        return value;
    }

    /*
     * Read an short integer from byte data array with endian input.
     * Type of byte data is LITTLE_ENDIAN/BIG_ENDIAN can be specified.
     *
     * @param data The place store byte data array
     * @param offset Index of the first byte to read
     * @param order The type of byte data
     * @return A short integer value
     */
    public static short readShort(byte [] data, int offset, ByteOrder order) {
        int value = 0;
        if (order == ByteOrder.BIG_ENDIAN) {
            value = data[offset] << 8 | data[++offset] & 0xFF;
        } else {
            value = data[offset + 1] << 8 | data[offset] & 0xFF;
        }
        return (short) value;
    }
}
