package ralritro;

import com.coremedia.iso.IsoTypeWriter;

import java.nio.ByteBuffer;

public final class LongWriter {

    public static void writeLong(long v, ByteBuffer b, int bytesToWrite) {
        switch (bytesToWrite) {
            case 1:
                IsoTypeWriter.writeUInt8(b, (int) (v & 0xFF));
                break;
            case 2:
                IsoTypeWriter.writeUInt16(b, (int) (v & 0xFFFF));
                break;
            case 3:
                IsoTypeWriter.writeUInt24(b, (int) (v & 0xffffff));
                break;
            case 4:
                IsoTypeWriter.writeUInt32(b, v);
                break;
            case 8:
                IsoTypeWriter.writeUInt64(b, v);
                break;
            default:
                throw new RuntimeException("I don't know how to read " + bytesToWrite + " bytes");
        }
    }

}
