package ralritro;

public class ByteCodec2 {
    public ByteCodec2() {
        // default ctor
    }

    public static String swapNibblesToString(byte[] data) {
        return new String(swapNibbles(data));
    }

    public static byte[] swapNibbles(byte[] data) {
        byte[] result = new byte[data.length];
        int i = 0;
        while (i < data.length) {
            int low = data[i] & 0xF;
            int high = (data[i] >> 4) & 0xF;
            result[i] = (byte) (high | (low << 4));
            i = i + 1;
        }
        return result;
    }
}
