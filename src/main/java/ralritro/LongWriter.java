package ralritro;

import java.nio.ByteBuffer;

public final class LongWriter {

    public static void writeLong(long v, ByteBuffer b, int bytesToWrite) {
        switch (bytesToWrite) {
            case 1:
                ByteBufferWriter.writeUInt8(b, (int) (v & 0xFF));
                break;
            case 2:
                ByteBufferWriter.writeUInt16(b, (int) (v & 0xFFFF));
                break;
            case 3:
                ByteBufferWriter.writeUInt24(b, (int) (v & 0xffffff));
                break;
            case 4:
                ByteBufferWriter.writeUInt32(b, v);
                break;
            case 8:
                ByteBufferWriter.writeUInt64(b, v);
                break;
            default:
                throw new RuntimeException("I don't know how to read " + bytesToWrite + " bytes");
        }
    }

}
