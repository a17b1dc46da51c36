/*
 * Splits an int into four bytes, most significant first; for example, 258 becomes {0, 0, 1, 2}.
 */
package ralritro;

public class ByteUtils2 {
    public static byte[] toBytes(int num) {
        byte[] bytes = new byte[4];
        bytes[3] = (byte) (num%256);
        num = num >> 8;
        bytes[2] = (byte) (num%256 );
        num = num >> 8;
        bytes[1] = (byte) (num %256);
        num = num >> 8;
        bytes[0] = (byte) (num%256 );
        return bytes;
    }
}
