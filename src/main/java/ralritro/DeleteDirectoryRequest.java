/*
 * Builds a delete-directory request: the constructor stores the name and sets command 1,
 * writeBytes emits marker byte 4 and then the name, and the parameter-word and read methods write
 * or consume nothing.
 */
package ralritro;

public class DeleteDirectoryRequest extends SmbPacket {
    public String directoryName;

    public DeleteDirectoryRequest(String directoryName) {
        this.directoryName = directoryName;
        command = 1;
    }

    @Override
    public int writeBytes(byte[] dst, int dstIndex) {
        int start = dstIndex;

        dst[dstIndex++] = 4;
        // writeString's returned length advances dstIndex, so the count returned below is one plus
        // the encoded name length.
        dstIndex += writeString(directoryName, dst, dstIndex);

        return dstIndex - start;
    }

    @Override
    public String toString() {
        return new String("SmbComDeleteDirectory[" + super.toString() +
                ",directoryName=" + directoryName + "]");
    }

    @Override
    public int writeParameterWords(byte[] dst, int dstIndex) {
        return 0;
    }

    @Override
    public int readParameterWords(byte[] dst, int dstIndex) {
        return 0;
    }

    @Override
    public int readBytes(byte[] dst, int dstIndex) {
        return 0;
    }

}
