/*
 * Parses the parameter block of a peek-named-pipe reply, keeping two of its three 16-bit fields.
 */
package ralritro;

public class PeekNamedPipeResponse extends PipeResponseBase {

    public int length;
    public int checksum;

    public PeekNamedPipeResponse(HttpUrlConnection config) {
    }

    @Override
    public String toString() {
        return new String("TransPeekNamedPipeResponse[" + super.toString() + "]");
    }

    @Override
    public int readParameters(byte[] buf, int bufferIndex, int len) {
        length = SmbPacket.readUint16(buf, bufferIndex);
        bufferIndex += 2;
        SmbPacket.readUint16(buf, bufferIndex);
        bufferIndex += 2;
        checksum = SmbPacket.readUint16(buf, bufferIndex);
        // Fields sit at offsets 0, 2 and 4, and the middle one is discarded, so 6 bytes are
        // consumed.
        return 6;
    }

    @Override
    public int readData(byte[] buf, int bufferIndex, int len) {
        // No data section is parsed, so zero bytes are reported consumed.
        return 0;
    }

}
