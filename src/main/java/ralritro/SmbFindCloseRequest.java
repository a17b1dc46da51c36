/*
 * Builds a request with command code 52 that carries one id in its parameter words and has no data
 * bytes; it parses nothing from a response.
 */
package ralritro;

public class SmbFindCloseRequest extends SmbPacket {

    public int sessionId;

    public SmbFindCloseRequest(int fd) {
        this.sessionId = fd;
        command = 52;
    }

    @Override
    public int writeParameterWords(byte[] dst, int dstIndex) {
        // The 16-bit id fills the one parameter word, hence the returned count of 2 bytes.
        SmbPacket.writeInt2(sessionId, dst, dstIndex);
        return 2;
    }

    @Override
    public int readParameterWords(byte[] buffer, int bufferIndex) {
        return 0;
    }

    @Override
    public int writeBytes(byte[] dst, int dstIndex) {
        return 0;
    }

    @Override
    public int readBytes(byte[] buffer, int bufferIndex) {
        return 0;
    }

    /**
     * Appends the id to the parent's description, for example SmbComFindClose2[...,sid=5] for an
     * id of 5.
     */
    public String toString() {
        String result = new String("SmbComFindClose2[" + super.toString());
        result = result + ",sid=" + sessionId;
        result = result + "]";
        return result;
    }
}
