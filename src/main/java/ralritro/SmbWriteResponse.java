/*
 * Parses the reply to an SMB write request: only the parameter words are read, yielding an
 * unsigned 16-bit count, while both writers and the byte-section reader consume and produce
 * nothing.
 */
package ralritro;

public class SmbWriteResponse extends SmbPacket {

    public long count;

    @Override
    public int writeBytes(byte[] dst, int dstIndex) { return 0; }

    @Override
    public int writeParameterWords(byte[] dst, int dstIndex) { return 0; }

    @Override
    public int readBytes(byte[] buffer, int bufIndex) { return 0; }

    @Override
    public int readParameterWords(byte[] buffer, int bufIndex) {
        // Masking with 0xFFFFL keeps the widened count non-negative, and the method reports 8
        // whatever was read.
        this.count = readUint16(buffer, bufIndex) & 0xFFFFL;
        return 8;
    }
    
    @Override
	public String toString() {
        return new String("SmbComWriteResponse[" +
            super.toString() +
            ",count=" + count +
            "]");
    }
}
