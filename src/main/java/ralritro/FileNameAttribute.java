package ralritro;

public class FileNameAttribute extends SmbPacket {

    public int searchAttributes;

    /**
     * Creates a new FileNameAttribute for the given file.
     *
     * @param fileName name of the file
     */
    public FileNameAttribute(String fileName) {
        super();
        this.fileName = fileName;
        this.attributeId = 6;
        this.searchAttributes = 6;
    }

    @Override
    public int encodeSearchAttributes(byte[] dst, int offset) {
        writeInt(searchAttributes, dst, offset);
        return 2;
    }

    @Override
    public int encodeFileName(byte[] dst, int offset) {
        int nameOffset = offset + 1;
        // Format marker byte ahead of the name
        dst[offset] = 4;
        return nameOffset + encodeString(fileName, dst, nameOffset) - offset;
    }

    @Override
    public int encodePadding(byte[] dst, int offset) {
        return 0;
    }

    @Override
    public int encodeInfoReserved(byte[] dst, int offset) {
        return 0;
    }

    @Override
    public String toString() {
        return new String("" + super.toString() +
                ",searchAttributes=0x" + HexFormatter.format(searchAttributes, 4) +
                ",fileName=" + fileName +
                "]");
    }
}
