/*
 * Describes a request whose parameter block is the two-byte searchAttributes and whose data block
 * is a format byte followed by fileName. The constructor fixes both command and searchAttributes
 * to 6. The read methods consume nothing from a response.
 */
package ralritro;

public class FileNameAttribute extends SmbPacket {

    public int searchAttributes;
    public String fileName;

    /**
     * Creates a new FileNameAttribute for the given file.
     *
     * @param fileName name of the file
     */
    public FileNameAttribute(String fileName) {
        super();
        this.fileName = fileName;
        this.command = 6;
        this.searchAttributes = 6;
    }

    @Override
    public int writeParameterWords(byte[] dst, int offset) {
        // Writes searchAttributes as a two-byte value and reports those 2 bytes as the parameter
        // length.
        writeInt2(searchAttributes, dst, offset);
        return 2;
    }

    @Override
    public int writeBytes(byte[] dst, int offset) {
        int nameOffset = offset + 1;
        // Format marker byte ahead of the name
        dst[offset] = 4;
        // The length counts the marker byte plus whatever writeString wrote; for example, 9 bytes
        // of name give 10.
        return nameOffset + writeString(fileName, dst, nameOffset) - offset;
    }

    @Override
    public int readParameterWords(byte[] dst, int offset) {
        return 0;
    }

    @Override
    public int readBytes(byte[] dst, int offset) {
        return 0;
    }

    @Override
    public String toString() {
        return new String("" + super.toString() +
                ",searchAttributes=0x" + HexFormatter.formatHex(searchAttributes, 4) +
                ",fileName=" + fileName +
                "]");
    }
}
